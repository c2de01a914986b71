package br.com.talvatro.mobile.ui.activity.maintenance

internal class RemovePhotoCallback(private val activity: MaintenanceDetailActivity) : (Int?) -> Unit {

    override fun invoke(integer: Int?) {

        // A null id skips the remove request; the activity is never called.
        if (integer != null) {
            val activity = activity
            integer.toInt()
            activity.executeRequestRemovePhoto(integer)
        }
    }
}

/*
 * Asks the activity to remove the photo for the given idVehicle, and does nothing when idVehicle
 * is null.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class RemovePhotoCallback(private val activity: MaintenanceDetailActivity) : (Int?) -> Unit {

    override fun invoke(idVehicle: Int?) {

        if (idVehicle != null) {
            activity.executeRequestRemovePhoto(idVehicle)
        }
    }
}

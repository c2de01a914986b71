/*
 * Passes the integer and base64 string to the activity's alter-photo request, doing nothing when
 * the integer is null.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class AlterPhotoCallback(private val activity: MaintenanceDetailActivity) : (Int?, String) -> Unit {

    override fun invoke(integer: Int?, base64: String) {
        if (integer != null) {
            activity.executeRequestAlterPhoto(integer, base64)
        }
    }
}

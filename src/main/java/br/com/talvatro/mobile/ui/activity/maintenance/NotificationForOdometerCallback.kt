/*
 * Forwards each integer it receives, unchanged, to the activity's odometer notification check.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class NotificationForOdometerCallback(private val activity: MaintenanceDetailActivity) : (Int) -> Unit {

    override fun invoke(value: Int) {
        activity.verifyNotificationForOdometer(value)
    }
}

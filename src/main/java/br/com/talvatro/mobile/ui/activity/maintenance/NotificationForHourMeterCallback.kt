/*
 * Forwards each integer it receives, unchanged, to the activity's hour-meter notification check.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class NotificationForHourMeterCallback(private val activity: MaintenanceDetailActivity) : (Int) -> Unit {

    override fun invoke(value: Int) {
        activity.verifyNotificationForHourMeter(value)
    }
}

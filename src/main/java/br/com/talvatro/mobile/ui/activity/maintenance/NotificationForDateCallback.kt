/*
 * Forwards each integer it receives, unchanged, to the activity's date-notification check.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class NotificationForDateCallback(private val activity: MaintenanceDetailActivity) : (Int) -> Unit {

    override fun invoke(value: Int) {
        activity.verifyNotificationForDate(value)
    }
}

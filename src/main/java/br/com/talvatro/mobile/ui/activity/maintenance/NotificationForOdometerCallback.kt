package br.com.talvatro.mobile.ui.activity.maintenance

/**
 * Forwards the chosen odometer notification option to the activity unchanged.
 */
internal class NotificationForOdometerCallback(private val activity: MaintenanceDetailActivity) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val activity = activity
        activity.verifyNotificationForOdometer(p1)
    }
}

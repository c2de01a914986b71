/*
 * Passes the click and value integers, in that order, to the activity's custom-notification
 * parameter check.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class DatePersonalizeCallback(private val activity: MaintenanceDetailActivity) : (Int, Int) -> Unit {

    override fun invoke(click: Int, value: Int) {
        activity.checkParamNotificationCustom(click, value)
    }
}

/*
 * On any hour-meter text change, rechecks the create button, then sets hour_meter_altered to true.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class HourmeterTextListener(private val activity: MaintenanceDetailActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.checkParamsEnableButtonCreate()
        activity.hour_meter_altered = true
    }
}

/*
 * On any odometer text change, rechecks the create button, then sets odometer_altered to true.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class OdometerTextListener(private val activity: MaintenanceDetailActivity) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.checkParamsEnableButtonCreate()
        activity.odometer_altered = true
    }
}

package br.com.talvatro.mobile.ui.activity.maintenance

internal class TitleTextListener(private val activity: MaintenanceDetailActivity) : (String) -> Unit {

    /**
     * Only re-evaluates whether the create button should be enabled.
     */
    override fun invoke(it: String) {
        activity.checkParamsEnableButtonCreate()
    }
}

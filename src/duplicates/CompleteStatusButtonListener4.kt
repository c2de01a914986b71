package br.com.talvatro.mobile.ui.activity.maintenance

/**
 * Same behaviour as CompleteStatusButtonListener; kept as a separate instance.
 */
internal class CompleteStatusButtonListener4(private val activity: MaintenanceDetailActivity) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val activity = activity
        activity.completeStatusButton(p1)
    }
}

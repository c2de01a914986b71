/*
 * Hands each received integer straight to the activity's completeStatusButton, with no checks or
 * conversion.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

internal class CompleteStatusButtonListener(private val activity: MaintenanceDetailActivity) : (Int) -> Unit {

    override fun invoke(value: Int) {
        activity.completeStatusButton(value)
    }
}

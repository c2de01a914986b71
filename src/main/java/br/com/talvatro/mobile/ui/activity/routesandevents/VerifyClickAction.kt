/*
 * Zero-argument function object that passes invocation on to the activity's verifyClick.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

class VerifyClickAction(private val activity: RoutesAndEventsDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.verifyClick()
    }
}

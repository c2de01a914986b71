/*
 * Zero-argument function object that calls the activity's openHereWeGo when invoked.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

class OpenHereWeGoAction(private val activity: RoutesAndEventsDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.openHereWeGo()
    }
}

/*
 * Zero-argument function object that calls the activity's openStreetView when invoked.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

class OpenStreetViewAction(private val activity: RoutesAndEventsDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.openStreetView()
    }
}

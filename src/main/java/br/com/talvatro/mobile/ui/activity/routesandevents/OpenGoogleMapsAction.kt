/*
 * Zero-argument function object that calls the activity's openGoogleMaps when invoked.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

class OpenGoogleMapsAction(private val activity: RoutesAndEventsDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.openGoogleMaps()
    }
}

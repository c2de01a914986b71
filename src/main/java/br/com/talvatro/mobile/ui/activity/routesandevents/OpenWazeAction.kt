/*
 * Zero-argument function object that calls the activity's openWaze when invoked.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

class OpenWazeAction(private val activity: RoutesAndEventsDetailActivity): () -> Unit {

    override fun invoke() {
        activity.openWaze()
    }
}

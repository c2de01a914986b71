/*
 * Function object that passes a position straight to the activity's changeLayer.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

class ChangeLayerAction(private val activity: RoutesAndEventsDetailActivity): (Int) -> Unit {

    override fun invoke(position: Int) {
        activity.changeLayer(position)
    }
}

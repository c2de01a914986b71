/*
 * Function object that takes a position and passes it to the activity's changeDetail.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

class ChangeDetailAction(private val activity: RoutesAndEventsDetailActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        activity.changeDetail(position)
    }
}

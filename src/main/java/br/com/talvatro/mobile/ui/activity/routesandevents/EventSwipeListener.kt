/*
 * Turns vertical swipes into verifyClick calls on the activity, gated by its expand flag.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

import br.com.talvatro.mobile.events.OnSwipeTouchListener

class EventSwipeListener(private val activity: RoutesAndEventsDetailActivity) :
    OnSwipeTouchListener(activity) {

    override fun onSwipeBottom() {
        super.onSwipeBottom()
        // Swipe down acts only while not expanded, and swipe up only while expanded.
        if (!activity.expand) {
            activity.verifyClick()
        }
    }

    override fun onSwipeTop() {
        super.onSwipeTop()
        if (activity.expand) {
            activity.verifyClick()
        }
    }
}

// Stand-in for Google Analytics' GoogleAnalytics, not the vendor's code: hands out trackers that record hits.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor() {
    val trackers = mutableListOf<Tracker>()

    /**
     * configResId is ignored here; Google Analytics reads tracker settings from it.
     */
    fun newTracker(configResId: Int): Tracker = Tracker().also { trackers += it }

    companion object {
        private val instance = GoogleAnalytics()

        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics = instance
    }
}

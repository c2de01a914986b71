// Stand-in for Google Analytics' HitBuilders, not the vendor's code: only the screen-view hit.
package com.google.android.gms.analytics

class HitBuilders {
    class ScreenViewBuilder {
        fun build(): Map<String, String> = mapOf("&t" to "screenview")
    }
}

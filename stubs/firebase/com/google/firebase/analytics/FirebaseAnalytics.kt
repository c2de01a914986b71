// Stand-in for Firebase Analytics, not the vendor's code: records the user id it is given.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {
    @JvmField
    var userId: String? = null

    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

// Stand-in for Firebase Crashlytics, not the vendor's code: records the user id it is given.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    @JvmField
    var userId: String? = null

    fun setUserId(id: String) {
        userId = id
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

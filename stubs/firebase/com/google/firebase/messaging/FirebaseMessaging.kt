// Stand-in for Firebase Cloud Messaging, not the vendor's code: the token is made once per install and kept
// in the app's shared preferences.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

/**
 * Here the token is a random UUID kept per install, and its task is already complete; Firebase's
 * token task completes only after a network fetch.
 */
class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() {
            val prefs = FirebaseApp.getInstance().applicationContext.getSharedPreferences("fcm_stand_in", 0)
            val token = prefs.getString("token", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).commit() }
            return Tasks.forResult(token)
        }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

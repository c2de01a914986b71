/*
 * Stores whether push notifications are on; the flag reads as true until setActive is first
 * called.
 */
package br.com.talvatro.mobile.storage

import android.content.Context

class PushNotificationStorage(val context: Context) : PreferencesStorage(context) {

    private val keyPushNotification = "pushNotification"

    fun isActive() = getPreferences().getBoolean(keyPushNotification, true)

    fun setActive(isActive: Boolean) {
        // Puts the flag and commits on the same editor, because getEditor returns a new editor on
        // each call.
        getEditor().apply {
            putBoolean(keyPushNotification, isActive)
            commit()
        }
    }
}

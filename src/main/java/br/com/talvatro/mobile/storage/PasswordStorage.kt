/*
 * Holds one boolean flag under a fixed key. It reads as false when never saved or after
 * deletePassword.
 */
package br.com.talvatro.mobile.storage

import android.content.Context

class PasswordStorage(context: Context) : PreferencesStorage(context) {

    private val keyPassword = "keyPasswor"

    fun savePassword(password: Boolean) {
        getEditor().putBoolean(keyPassword, password).apply()
    }

    fun getPassword(): Boolean {
        return getPreferences().getBoolean(keyPassword, false)

    }

    fun deletePassword() {
        getEditor().remove(keyPassword).apply()
    }
}

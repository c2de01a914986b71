/*
 * Stores one string choice under a fixed key; saving and deleting use apply, so the disk write
 * finishes in the background.
 */
package br.com.talvatro.mobile.storage

import android.content.Context

class InputMethodToTheAppStorage(context: Context) : PreferencesStorage(context) {

    private val keyInputMethodToTheAppStorage = "keyInputMethodToTheAppStorage"

    fun saveMethodInput(method: String) {
        getEditor().putString(keyInputMethodToTheAppStorage, method).apply()
    }

    /**
     * Returns an empty string rather than null when nothing is saved or after deleteMethodInput.
     */
    fun getMethodInput(): String? {
        return getPreferences().getString(keyInputMethodToTheAppStorage, "")
    }

    fun deleteMethodInput() {
        getEditor().remove(keyInputMethodToTheAppStorage).apply()
    }

}

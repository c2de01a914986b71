/*
 * Persists a single boolean flag in shared preferences with an asynchronous apply; it reads as
 * false until it is saved.
 */
package br.com.talvatro.mobile.storage

import android.content.Context

internal class VisualizationOdometerStorage(context: Context) : PreferencesStorage(context) {

    private val keyOdometerStorage = "Odometer"

    fun saveOdometer(status:Boolean) {
        getEditor().putBoolean(keyOdometerStorage, status).apply()
    }

    fun getOdometer(): Boolean {
        return getPreferences().getBoolean(keyOdometerStorage,false)
    }
}

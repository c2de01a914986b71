/*
 * Keeps integer ids under keys chosen by the caller in the shared preferences file; a key never
 * saved reads as 0.
 */
package br.com.talvatro.mobile.storage

import android.content.Context

class FavoriteFunctionalitiesStorage(context: Context) : PreferencesStorage(context) {
    fun saveDefaultFavoriteId(key: String, favorite: Int) {
        getEditor().putInt(key, favorite).apply()
    }

    fun getDefaultFavoriteId(key: String): Int {
        return getPreferences().getInt(key, 0)
    }
}

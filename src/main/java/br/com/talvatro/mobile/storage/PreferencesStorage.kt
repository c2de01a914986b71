/*
 * Base class that gives every storage subclass the same private preferences file, so all their
 * keys share one namespace.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import android.content.SharedPreferences

open class PreferencesStorage(private val context: Context) {

    private val keyPreferences = "preferences"

    fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(keyPreferences, Context.MODE_PRIVATE)
    }

    /**
     * Returns a new editor on each call, so changes must be committed or applied on that same
     * editor.
     */
    fun getEditor(): SharedPreferences.Editor {
        return getPreferences().edit()
    }
}

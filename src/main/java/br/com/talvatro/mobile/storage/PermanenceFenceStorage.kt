/*
 * Stores one integer as JSON text under a fixed key and parses it back with Gson.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PermanenceFenceStorage(context: Context) : PreferencesStorage(context) {


    private val keyFencePermanence = "keyFencePermanence"

    /**
     * Gson writes the number 30 as the string "30", which getParamFence parses back into 30.
     */
    fun saveParamFence(valor: Int) {
        val json = Gson().toJson(valor)
        getEditor().putString(keyFencePermanence, json).commit()
    }

    fun getParamFence(): Int {
        val json = getPreferences().getString(keyFencePermanence, "{}")
        return Gson().fromJson(json, object : TypeToken<Int>() {}.type)
    }
}

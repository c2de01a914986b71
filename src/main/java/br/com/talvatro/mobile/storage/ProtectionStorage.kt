/*
 * Keeps one ModelProtection as JSON under a fixed key, written and removed with commit.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelProtection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProtectionStorage(val context: Context) : PreferencesStorage(context) {

    private val keyProtection = "protection"
    /**
     * With nothing saved, the default "{}" makes Gson return an object with no stored values
     * instead of null.
     */
    fun getProtection(): ModelProtection {
        val json = getPreferences().getString(keyProtection, "{}")
        return Gson().fromJson(json, object : TypeToken<ModelProtection>() {}.type)
    }

    fun saveProtetion(status: ModelProtection) {
        val json = Gson().toJson(status)
        getEditor().putString(keyProtection, json).commit()
    }

    fun deleteProtection() {
        getEditor().remove(keyProtection).commit()
    }
}

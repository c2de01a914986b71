/*
 * Stores one ModelPhone as JSON and builds text from its ddi and number fields. The formatting
 * methods read and parse the stored JSON again for each field they use.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelPhone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NumberLoginStorage(context: Context) :
    PreferencesStorage(context) {

    private val keyNumberStorage = "numero"

    fun saveNumber(modelPhone: ModelPhone) {
        val json = Gson().toJson(modelPhone)
        getEditor().putString(keyNumberStorage, json).commit()
    }

    fun getNumber(): ModelPhone {
        val json = getPreferences().getString(keyNumberStorage, "{}")
        return Gson().fromJson(json, object : TypeToken<ModelPhone>() {}.type)
    }

    fun deleteNumber() {
        getEditor().remove(keyNumberStorage).commit()
    }

    /**
     * Tests only whether the key holds a non-empty string, so any saved value, even "{}", counts
     * as saved.
     */
    fun isSavedNumber(): Boolean {
        val json = getPreferences().getString(keyNumberStorage, "")
        return json != ""
    }

    /**
     * Joins with no separator: ddi "1" and number "5550100" give "15550100", while toString gives
     * "+1 5550100".
     */
    fun numberForParams(): String {
        return getNumber().ddi + getNumber().number
    }

    override fun toString(): String {
        return "+" + getNumber().ddi + " " + getNumber().number
    }
}

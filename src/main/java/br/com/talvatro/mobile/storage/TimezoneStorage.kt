/*
 * Persists one ModelTimezone in shared preferences as Gson JSON under a single key and parses it
 * back on each read. Saving, deleting and the saved check all use that key.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelTimezone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class TimezoneStorage(context: Context) : PreferencesStorage(context) {

    private val keyTimezone = "Timezone"

    fun saveTimezone(timezone: ModelTimezone) {
        val listTokenJson = Gson().toJson(timezone)

        getEditor()
            .putString(keyTimezone, listTokenJson)
            .commit()
    }

    fun getTimezone(): ModelTimezone {
        val listTokenJson = getPreferences().getString(keyTimezone, "{}")
        val listType: Type = object : TypeToken<ModelTimezone?>() {}.type

        return Gson().fromJson(listTokenJson, listType)
    }

    fun deleteTimezone() {
        getEditor()
            .remove(keyTimezone)
            .commit()
    }

    fun isSavedTimezone(): Boolean {
        // Unlike the "{}" default used when reading, the empty default here lets a missing key be
        // told apart from a stored value.
        val listTokenJson = getPreferences().getString(keyTimezone, "")

        return listTokenJson != ""
    }

    fun timezoneParams(): String {
        // Joins timezone and offset with no separator, reading and parsing the preference once for
        // each field.
        return getTimezone().timezone + getTimezone().offset
    }

    override fun toString(): String {
        return getTimezone().timezone + getTimezone().offset
    }
}

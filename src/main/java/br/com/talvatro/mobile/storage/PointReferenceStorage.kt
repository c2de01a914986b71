/*
 * Saves a whole list of ModelPointReference as one JSON array under a single key. Each save
 * replaces the previous list with commit.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelPointReference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PointReferenceStorage(context: Context) : PreferencesStorage(context) {

    private val keyPointList = "keyPointList"

    fun saveList(listPointReference: List<ModelPointReference>) {
        val json = Gson().toJson(listPointReference)
        getEditor().putString(keyPointList, json).commit()
    }

    /**
     * Returns an empty list when nothing is saved, since the default "[]" parses to no entries.
     */
    fun getList(): List<ModelPointReference> {
        val json = getPreferences().getString(keyPointList, "[]")
        return Gson().fromJson(json, object : TypeToken<List<ModelPointReference>>() {}.type)
    }

    fun deleteList() {
        getEditor().remove(keyPointList).commit()
    }
}

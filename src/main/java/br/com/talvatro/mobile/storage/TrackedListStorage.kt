/*
 * Stores the tracked list as one Gson JSON array in shared preferences. Each update reads the
 * whole list, changes the entries matched by id, and writes the whole list back through saveList.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.extension.update
import br.com.talvatro.mobile.model.ModelTracked
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TrackedListStorage(context: Context) : PreferencesStorage(context) {

    private val keyTrackedList = "trackedList"

    fun saveList(listTracked: List<ModelTracked>) {
        val listTrackedJson = Gson().toJson(listTracked)
        getEditor()
            .putString(keyTrackedList, listTrackedJson)
            .commit()
    }

    fun getList(): MutableList<ModelTracked> {
        // With no saved list, the "[]" default yields an empty list.
        val trackedListJson = getPreferences().getString(keyTrackedList, "[]")
        val listType: Type = object : TypeToken<MutableList<ModelTracked>>() {}.type

        return Gson().fromJson(trackedListJson, listType)
    }

    fun deleteList() {
        getEditor()
            .remove(keyTrackedList)
            .commit()
    }

    fun getItem(idTracked: Int): ModelTracked? {
        return getList().find { it.id == idTracked }
    }

    fun updateItem(tracked: ModelTracked) {
        val trackedList = getList()

        // Replaces every entry with the same id; if none matches, the unchanged list is still
        // saved.
        trackedList.forEachIndexed { index, modelTracked ->
            if (modelTracked.id == tracked.id) {
                trackedList[index] = tracked
            }
        }
        saveList(trackedList)
    }

    fun updateAddressTracked(idTracked: Int, address: String?, pointReference: String?): ModelTracked? {

        val trackedList = getList()
        // The edit is made on the object inside trackedList, so saving the list persists the new
        // address; with no match, the list is rewritten as is and null is returned.
        val tracked = trackedList.find { it.id == idTracked }

        tracked?.address = address
        tracked?.pointReference = pointReference

        saveList(trackedList)

        return tracked
    }

    fun updatePartial(tracked: ModelTracked) {
        val cacheList = getList()
        // Only the first entry with a matching id is passed to update; without a match the list is
        // saved unchanged.
        cacheList.find { it.id == tracked.id }?.update(tracked)
        saveList(cacheList)
    }
}

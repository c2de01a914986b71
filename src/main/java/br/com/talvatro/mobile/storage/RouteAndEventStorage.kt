/*
 * Saves a list of ModelRouteAndEvents as one JSON array under a single key. Writes and removals
 * use apply, so the disk write happens in the background.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelRouteAndEvents
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RouteAndEventStorage(context: Context) : PreferencesStorage(context) {
    private val keyRouteAndEvents = "KeyRoutes"

    fun saveRoute(listRoute: List<ModelRouteAndEvents>) {
        val json = Gson().toJson(listRoute)
        getEditor().putString(keyRouteAndEvents, json).apply()
    }

    /**
     * Reads as an empty list when nothing is saved, because the default "[]" parses to no entries.
     */
    fun getRoute(): List<ModelRouteAndEvents> {
        val json = getPreferences().getString(keyRouteAndEvents, "[]")
        return Gson().fromJson(json, object : TypeToken<List<ModelRouteAndEvents>>() {}.type)
    }

    fun deleteRoute() {
        getEditor().remove(keyRouteAndEvents).apply()
    }
}

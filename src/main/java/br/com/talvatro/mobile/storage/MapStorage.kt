/*
 * Keeps a single ModelPreferenceMap as JSON under one key and changes it by read, modify and
 * write. Each update method loads the object, changes one field and saves the whole object again
 * with commit. Every update method except updateLayerSelected flips one boolean display flag, so
 * calling it twice restores the earlier value.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelPreferenceMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.mapview.MapScheme

class MapStorage(context: Context) : PreferencesStorage(context) {

    private val keyMapPreferences = "mapPreferences"

    fun savePreferenceMap(preferenceMap: ModelPreferenceMap) {
        val json = Gson().toJson(preferenceMap)
        getEditor().putString(keyMapPreferences, json).commit()
    }

    /**
     * With nothing saved, the default "{}" makes Gson return an object rather than null, holding
     * no values taken from storage.
     */
    fun getPreferenceMap(): ModelPreferenceMap {
        val json = getPreferences().getString(keyMapPreferences, "{}")
        return Gson().fromJson(json, object : TypeToken<ModelPreferenceMap>() {}.type)
    }

    fun deletePreferenceMap() {
        getEditor().remove(keyMapPreferences).commit()
    }

    /**
     * Replaces only the chosen map scheme and keeps every other saved setting as it was loaded.
     */
    fun updateLayerSelected(layerSelected: MapScheme) {
        val preferenceMap = getPreferenceMap()
        preferenceMap.layerSelected = layerSelected
        savePreferenceMap(preferenceMap)
    }

    /**
     * Toggles the flag: a stored true is saved back as false, and false as true.
     */
    fun updateDetailBoard() {
        val preferenceMap = getPreferenceMap()
        val order = preferenceMap.isDisplayBoardMarker
        preferenceMap.isDisplayBoardMarker = !order
        savePreferenceMap(preferenceMap)

    }

    fun updateDetailDescription() {
        val preferenceMap = getPreferenceMap()
        val order = preferenceMap.isDisplayDescription
        preferenceMap.isDisplayDescription = !order
        savePreferenceMap(preferenceMap)

    }

    fun updateDetailSpeed() {
        val preferenceMap = getPreferenceMap()
        val order = preferenceMap.isDisplaySpeedMarker
        preferenceMap.isDisplaySpeedMarker = !order
        savePreferenceMap(preferenceMap)

    }

    fun updateLastPosition() {
        val preferenceMap = getPreferenceMap()
        val order = preferenceMap.isDisplayLastPosition
        preferenceMap.isDisplayLastPosition = !order
        savePreferenceMap(preferenceMap)

    }

    /**
     * Flips isDisplayTrafficMap with the same load, toggle and save steps as the other flag
     * updates.
     */
    fun updateDetailTransito() {
        val preferenceMap = getPreferenceMap()
        val order = preferenceMap.isDisplayTrafficMap
        preferenceMap.isDisplayTrafficMap = !order
        savePreferenceMap(preferenceMap)

    }

    fun updateDetailSIgnitionStatus() {
        val preferenceMap = getPreferenceMap()
        val order = preferenceMap.isDisplayStatusMarker
        preferenceMap.isDisplayStatusMarker = !order
        savePreferenceMap(preferenceMap)

    }
}

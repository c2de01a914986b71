/*
 * Saves a whole list of ModelNotification as one JSON array under a single key. Each save replaces
 * the earlier list.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelNotification
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NotificationListStorage(context: Context) : PreferencesStorage(context) {

    private val keyNotificationList = "notificationList"

    fun saveList(listNotification: List<ModelNotification>) {
        val json = Gson().toJson(listNotification)
        getEditor().putString(keyNotificationList, json).commit()
    }

    /**
     * Nothing saved reads as "[]", so the result is an empty list rather than null. Changes to the
     * returned list persist only when passed back to saveList.
     */
    fun getList(): List<ModelNotification> {
        val json = getPreferences().getString(keyNotificationList, "[]")
        return Gson().fromJson(json, object : TypeToken<List<ModelNotification>>() {}.type)
    }

    fun deleteList() {
        getEditor().remove(keyNotificationList).commit()
    }
}

/*
 * Reads notifications from a server reply in one of two shapes. A wrapper with a "list" array is
 * decoded by Gson as a list of ModelNotification. A single object carrying an "id" is decoded
 * alone and wrapped in a one-item list. Any other reply, null included, is logged and gives an
 * empty list.
 */
package br.com.talvatro.mobile.network.response

import android.util.Log
import br.com.talvatro.mobile.model.ModelNotification
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListNotification {

    companion object {

        fun listNotifications(json: JSONObject?) : List<ModelNotification> {
            var list : List<ModelNotification> = ArrayList()
            if (json != null && json.has("list")) {
                val gson                                        = Gson()
                val mLinksJsonArray: JSONArray                     = json.getJSONArray("list")
                val strJsonObj                                  = mLinksJsonArray.toString()
                val type                                        = object : TypeToken<List<ModelNotification>>() {}.type
                list                                         = gson.fromJson(strJsonObj , type)
            }else{
                Log.e("LISTNOTIFICATION", "n list $json")
                // Example: a reply shaped like {"id": 7, ...} skips the branch above, has "id",
                // and comes back as a list of size 1. A reply holding both keys takes the "list"
                // branch instead.
                if(json != null && json.has("id")) {
                    Log.e("LISTNOTIFICATION", "tem id $json")
                    val notification: ModelNotification = Gson().fromJson(json.toString(), object : TypeToken<ModelNotification>() {}.type)
                    list = mutableListOf(notification)
                }else{
                    Log.e("LISTNOTIFICATION", "n tem id $json")
                }
            }
            return list
        }
    }
}

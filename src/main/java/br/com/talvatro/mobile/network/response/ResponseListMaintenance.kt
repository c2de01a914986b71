/*
 * Turns a server reply into a list of ModelMaintenance by taking its "list" array and passing that
 * array's text to Gson. A null reply, or one without that key, gives an empty list, so callers get
 * an empty list rather than null on that path.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelMaintenance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListMaintenance {
    companion object {

        fun maintenance(json: JSONObject?) : List<ModelMaintenance> {
            var maintenanceNotification : List<ModelMaintenance> = ArrayList()
            if (json != null && json.has("list")) {
                val gson                                        = Gson()
                val mLinksJsonArray: JSONArray                     = json.getJSONArray("list")
                val strJsonObj                                  = mLinksJsonArray.toString()
                // The anonymous TypeToken subclass keeps the element type at runtime, so Gson
                // builds ModelMaintenance objects instead of plain maps.
                val type                                        = object : TypeToken<List<ModelMaintenance>>() {}.type
                maintenanceNotification                         = gson.fromJson(strJsonObj , type)
            }
            return maintenanceNotification
        }
    }
}

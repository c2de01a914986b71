/*
 * Turns the "list" array of a server reply into a mutable list of ModelPositionRoute points,
 * parsed by Gson from the array's text. A null reply or a missing key returns an empty ArrayList,
 * and the items keep the order they have in the array.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelPositionRoute
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponsePositionHistory {

    companion object{
        fun list(json: JSONObject?) : MutableList<ModelPositionRoute> {
            var historyPosition : MutableList<ModelPositionRoute> = ArrayList()
            if (json != null && json.has("list")) {
                val gson                          = Gson()
                val mLinksJsonArray      :  JSONArray = json.getJSONArray("list")
                val strJsonObj        = mLinksJsonArray.toString()
                val type              = object : TypeToken<MutableList<ModelPositionRoute>>() {}.type
                historyPosition       = gson.fromJson(strJsonObj , type)
            }
            return historyPosition
        }
    }
}

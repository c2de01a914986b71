/*
 * Parses the "list" array of a server reply into ModelTimezone entries with Gson, via the array's
 * JSON text. A null reply, or a reply lacking the key, returns an empty ArrayList. A "list" that
 * is not an array throws JSONException from getJSONArray.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelTimezone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListTimezone {

    companion object{
        fun listTimezone(json: JSONObject?) : List<ModelTimezone> {
            var listTimezone : List<ModelTimezone> = ArrayList()

            if (json != null && json.has("list")) {
                val gson                      = Gson()
                val mLinksJsonArray :  JSONArray = json.getJSONArray("list")
                val strJsonObj        = mLinksJsonArray.toString()
                val type              = object : TypeToken<List<ModelTimezone>>() {}.type
                listTimezone = gson.fromJson(strJsonObj , type)
            }

            return listTimezone
        }
    }
}

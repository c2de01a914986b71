/*
 * Decodes the "list" array of a server reply into ModelPeripheral objects through Gson, working
 * from the array's JSON text. A null reply, or one without "list", yields an empty list. A "list"
 * value that is not an array makes getJSONArray throw a JSONException to the caller.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelPeripheral
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListPeripheral {

    companion object{
        fun listPeripheral(json: JSONObject?) : List<ModelPeripheral> {
            var periferico : List<ModelPeripheral> = emptyList()

            if (json != null && json.has("list")) {
                val gson                                        = Gson()
                val mLinksJsonArray   : JSONArray                     = json.getJSONArray("list")
                val strJsonObj                                  = mLinksJsonArray.toString()
                val type                                        = object : TypeToken<List<ModelPeripheral>>() {}.type
                periferico                                         = gson.fromJson(strJsonObj , type)
            }
            return periferico
        }
    }
}

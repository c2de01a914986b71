/*
 * Converts the "list" array of a server reply into a mutable list of ModelPointReference via Gson,
 * working from the array's JSON text. A null reply or a missing "list" key returns an empty
 * ArrayList, and an empty array likewise gives an empty list.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelPointReference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListPointReference {

    companion object{
        fun listPointReference(json: JSONObject?) : MutableList<ModelPointReference> {
            var listPoints : MutableList<ModelPointReference> = ArrayList()

            if (json != null && json.has("list")) {
                val gson                      = Gson()
                val mLinksJsonArray : JSONArray  = json.getJSONArray("list")
                val strJsonObj        = mLinksJsonArray.toString()
                val type              = object : TypeToken<MutableList<ModelPointReference>>() {}.type
                listPoints            = gson.fromJson(strJsonObj , type)
            }
            return listPoints
        }
    }
}

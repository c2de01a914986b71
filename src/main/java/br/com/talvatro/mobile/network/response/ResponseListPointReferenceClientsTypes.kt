/*
 * Decodes the client types in a server reply's "list" array into ModelPointReferenceClient objects
 * with Gson. A null reply, or one lacking the key, returns the read-only emptyList().
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelPointReferenceClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListPointReferenceClientsTypes {

    companion object{
        fun clientsTypes(json: JSONObject?) : List<ModelPointReferenceClient> {
            var list : List<ModelPointReferenceClient> = emptyList()

            if (json != null && json.has("list")) {
                val gson                                        = Gson()
                val mLinksJsonArray: JSONArray                     = json.getJSONArray("list")
                val strJsonObj                                  = mLinksJsonArray.toString()
                // The TypeToken keeps the generic element type, so Gson creates
                // ModelPointReferenceClient items rather than maps.
                val type                                        = object : TypeToken<List<ModelPointReferenceClient>>() {}.type
                list                                            = gson.fromJson(strJsonObj , type)
            }
            return list
        }
    }
}

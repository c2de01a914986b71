/*
 * Decodes tracked items from the "list" array of a server reply into ModelTracked objects, using
 * Gson and a MutableList type token. The function is declared to return List, so callers see the
 * result as read-only even though the instance is mutable. A null reply or a missing key yields an
 * empty ArrayList.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelTracked
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListTracked {

    companion object {
        fun listTracked(json: JSONObject?) : List<ModelTracked> {
            var listModelVeiculos: MutableList<ModelTracked> = ArrayList()
            if (json != null && json.has("list")) {
                val gson                                        = Gson()
                val mLinksJsonArray: JSONArray                     = json.getJSONArray("list")
                val strJsonObj                                  = mLinksJsonArray.toString()
                val type                                        = object : TypeToken<MutableList<ModelTracked>>() {}.type
                listModelVeiculos                               = gson.fromJson(strJsonObj , type)
            }
            return listModelVeiculos
        }
    }
}

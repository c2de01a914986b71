/*
 * Decodes a response's "list" array into ModelDDI entries with Gson. Each array element becomes
 * one model, kept in the array's order.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelDDI
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseListDDI {

    companion object {

        fun listDDI(json: JSONObject?): List<ModelDDI> {

            return if (json != null && json.has("list")) {
                val jsonList = json.getJSONArray("list").toString()
                val reponseModelClass = object : TypeToken<List<ModelDDI>>() {}.type
                Gson().fromJson<List<ModelDDI>>(jsonList,reponseModelClass)
            } else {
                // A null body or a missing "list" key gives an empty list.
                listOf()
            }
        }
    }
}

/*
 * Turns a response's "list" array into ModelAddress entries, returning an empty list when the body
 * is null or has no "list" key.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelAddress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseListAddress {
    companion object {
        fun listAddress(json: JSONObject?): List<ModelAddress> {

            return if (json != null && json.has("list")) {

                // If "list" holds something other than an array, getJSONArray throws a
                // JSONException.
                val jsonList = json.getJSONArray("list").toString()
                val reponseModelClass = object : TypeToken<List<ModelAddress>>() {}.type
                Gson().fromJson<List<ModelAddress>>(jsonList,reponseModelClass)
            } else {
                listOf()
            }
        }
    }
}

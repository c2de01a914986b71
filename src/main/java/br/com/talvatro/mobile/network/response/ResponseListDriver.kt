/*
 * Decodes the "list" array of a response into ModelDriver objects, running Gson on the array's
 * text with a TypeToken for the list type.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelDriver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseListDriver {
    companion object {

        fun listDriver(json: JSONObject?): List<ModelDriver> {

            return if (json != null && json.has("list")) {

                val jsonList = json.getJSONArray("list").toString()
                val reponseModelClass = object : TypeToken<List<ModelDriver>>() {}.type
                Gson().fromJson<List<ModelDriver>>(jsonList,reponseModelClass)
            } else {
                // The fallback is an empty ArrayList when the body or its "list" key is missing.
                arrayListOf()
            }

        }

    }
}

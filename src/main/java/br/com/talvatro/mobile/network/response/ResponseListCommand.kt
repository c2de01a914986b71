/*
 * Reads the commands in a response's "list" array into ModelCommand objects through Gson.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseListCommand {
    companion object {
        fun historicCommand(json: JSONObject?): List<ModelCommand> {

            return if (json != null && json.has("list")) {

                val jsonList = json.getJSONArray("list").toString()
                val reponseModelClass = object : TypeToken<List<ModelCommand>>() {}.type
                Gson().fromJson<List<ModelCommand>>(jsonList,reponseModelClass)
            } else {
                // A missing body or key yields an empty ArrayList, so callers get a list rather
                // than null.
                arrayListOf()
            }
        }
    }
}

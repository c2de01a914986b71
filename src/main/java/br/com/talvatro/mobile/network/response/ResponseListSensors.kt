/*
 * Maps the "list" array of a server reply to ModelSensor objects: the array is turned back into
 * text and parsed by Gson against a List type token. Without a reply or that key, the read-only
 * emptyList() is returned, so casting the result to MutableList and adding to it would fail.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelSensor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListSensors {

    companion object {

        fun listSensors(json: JSONObject?) : List<ModelSensor> {
            var listSensors : List<ModelSensor> = emptyList()

            if (json != null && json.has("list")) {
                val gson                                        = Gson()
                val mLinksJsonArray: JSONArray                     = json.getJSONArray("list")
                val strJsonObj                                  = mLinksJsonArray.toString()
                val type                                        = object : TypeToken<List<ModelSensor>>() {}.type
                listSensors                                     = gson.fromJson(strJsonObj , type)
            }

            return listSensors
        }
    }
}

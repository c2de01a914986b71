/*
 * Extracts the fuel types held in a response's "list" array, parsing the array's text with Gson as
 * a List<ModelFuelType>.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelFuelType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseFuelType {
    companion object {
        fun fuelTypes(json: JSONObject?): List<ModelFuelType> {

            return if (json != null && json.has("list")) {

                // getJSONArray throws a JSONException if "list" exists but is not an array.
                val jsonList = json.getJSONArray("list").toString()
                val reponseModelClass = object : TypeToken<List<ModelFuelType>>() {}.type
                Gson().fromJson<List<ModelFuelType>>(jsonList,reponseModelClass)
            } else {
                listOf()
            }

        }
    }
}

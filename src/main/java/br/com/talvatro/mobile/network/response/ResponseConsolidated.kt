/*
 * Parses a response JSON object into a ModelConsolidated. Gson reads the object's string form, so
 * only the fields that match the model's names are filled.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelConsolidated
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseConsolidated {
    companion object {
        fun consolidated(json: JSONObject?): ModelConsolidated {
            val reponseModelClass = object : TypeToken<ModelConsolidated>() {}.type
            return Gson().fromJson<ModelConsolidated>(json.toString(),reponseModelClass)
        }

    }
}

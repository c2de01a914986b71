/*
 * Converts a response JSON object into a ModelContact by handing its string form and the model's
 * type to a new Gson instance.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseContact {
    companion object {
        fun contact(json: JSONObject?): ModelContact {
            val reponseModelClass = object : TypeToken<ModelContact>() {}.type
            return Gson().fromJson<ModelContact>(json.toString(),reponseModelClass)
        }

    }
}

/*
 * Turns a response JSON object into one ModelAddress by writing it back out as text and letting
 * Gson map its fields.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelAddress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseAddress {

    companion object {
        fun address(json: JSONObject?): ModelAddress {
            val reponseModelClass = object : TypeToken<ModelAddress>() {}.type
            return Gson().fromJson<ModelAddress>(json.toString(),reponseModelClass)
        }

    }
}

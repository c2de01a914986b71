/*
 * Decodes a whole server reply into one ModelPointReference by passing the object's JSON text to
 * Gson, with no key lookup or fallback.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelPointReference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponsePointReference {

    companion object {
        fun pointReference(json: JSONObject?) : ModelPointReference {
            return Gson().fromJson(json.toString(), object : TypeToken<ModelPointReference>() {}.type)
        }
    }
}

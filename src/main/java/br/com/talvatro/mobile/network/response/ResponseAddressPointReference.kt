/*
 * Maps a response JSON object onto a ModelAddressAndPointReferenceDescription. The object is
 * rendered to a string, and Gson fills the model from the fields whose names match.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelAddressAndPointReferenceDescription
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseAddressPointReference {
    companion object {
        fun address(json: JSONObject?): ModelAddressAndPointReferenceDescription {
            val reponseModelClass = object : TypeToken<ModelAddressAndPointReferenceDescription>() {}.type
            return Gson().fromJson<ModelAddressAndPointReferenceDescription>(json.toString(),reponseModelClass)
        }

    }
}

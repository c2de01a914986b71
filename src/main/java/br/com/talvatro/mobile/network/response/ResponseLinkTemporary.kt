/*
 * Maps a response JSON object onto a ModelLinkTemporary by passing its string form and a type
 * taken from a TypeToken to a new Gson instance.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelLinkTemporary
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseLinkTemporary {

    companion object {

        fun linkTemporary(json: JSONObject?): ModelLinkTemporary {
            val reponseModelClass = object : TypeToken<ModelLinkTemporary>() {}.type
            return Gson().fromJson<ModelLinkTemporary>(json.toString(),reponseModelClass)
        }

    }

}

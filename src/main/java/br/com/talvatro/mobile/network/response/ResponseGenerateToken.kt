/*
 * Parses a response JSON object into a ModelToken with Gson. The object is written out to text
 * first, because Gson reads JSON text rather than org.json objects.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelToken
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseGenerateToken {

    companion object {

        fun token(json: JSONObject?): ModelToken {
            val reponseModelClass = object : TypeToken<ModelToken>() {}.type
            val tokenModel = Gson().fromJson<ModelToken>(json.toString(), reponseModelClass)
            return tokenModel

        }


    }

}

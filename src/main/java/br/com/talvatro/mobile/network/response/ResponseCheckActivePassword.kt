/*
 * Builds a ModelCheckActivePassword from a response by converting the JSON object to text and
 * parsing it with Gson through a TypeToken for that class.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelCheckActivePassword
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseCheckActivePassword {
    companion object {
        fun checkActive(jsonObject: JSONObject?) : ModelCheckActivePassword {

            val response = object : TypeToken<ModelCheckActivePassword>() {}.type
            return Gson().fromJson<ModelCheckActivePassword>(jsonObject.toString(),response)

        }

    }
}

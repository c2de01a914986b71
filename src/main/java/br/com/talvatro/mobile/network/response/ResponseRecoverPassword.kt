/*
 * Decodes a whole server reply into a ModelRecoverPassword by giving its JSON text to Gson,
 * without checking for any key first.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelRecoverPassword
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseRecoverPassword {

    companion object{
        fun recoverPassword(jsonObject: JSONObject?) : ModelRecoverPassword {
            return Gson().fromJson(jsonObject.toString(), object : TypeToken<ModelRecoverPassword>() {}.type)
        }
    }

}

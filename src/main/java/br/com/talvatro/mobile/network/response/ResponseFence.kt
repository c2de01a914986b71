/*
 * Deserialises a response JSON object into a ModelFence, writing it out as text first so that Gson
 * can bind it to the model class.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelFence
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ResponseFence {

    companion object {

        fun fence(json: JSONObject?): ModelFence {
            val reponseModelClass = object : TypeToken<ModelFence>() {}.type
            return Gson().fromJson<ModelFence>(json.toString(),reponseModelClass)
        }

    }
}

/*
 * Parses a JSONObject into ModelTracked by serializing it to a string and mapping it with a fresh
 * Gson.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelTracked
import com.google.gson.Gson
import org.json.JSONObject

class ResponseTrackedDetail {
    companion object {
        fun trackedDetail(json: JSONObject?): ModelTracked =
            Gson().fromJson(json.toString(), ModelTracked::class.java)
    }
}

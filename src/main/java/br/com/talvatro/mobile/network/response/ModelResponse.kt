/*
 * Holds one request's outcome: a success flag, an optional JSON body, a message, a tag and the
 * request type, all read-only.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.network.constant.RequestType
import org.json.JSONObject

class ModelResponse(val status: Boolean, jsonObject: JSONObject? = null, message: String?, val tag: String?, type: RequestType) {
    val data = jsonObject
    val msg = message
    val requestType = type
}

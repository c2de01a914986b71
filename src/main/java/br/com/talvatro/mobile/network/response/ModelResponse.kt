package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.network.constant.RequestType
import org.json.JSONObject

/**
 * Carries the outcome of one request: status, optional payload, message and tag, plus the
 * RequestType that sent it.
 */
class ModelResponse(val status: Boolean, val data: JSONObject?,  val msg: String?, val tag: String?,  val requestType: RequestType) {

}

/*
 * Holds everything needed to send one call: its RequestType, RequestMethod, full HttpUrl, and a
 * RequestBody that may be null.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import okhttp3.HttpUrl
import okhttp3.RequestBody

class ModelRequest(val type: RequestType, val method: RequestMethod, val url: HttpUrl, val params: RequestBody?)

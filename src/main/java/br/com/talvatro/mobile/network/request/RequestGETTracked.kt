/*
 * Builds a parameterless GET on "rastreados", passing null parameters and the TRACKED_GET_LIST
 * type to Request.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

class RequestGETTracked : Request("rastreados", null, RequestMethod.GET, RequestType.TRACKED_GET_LIST)

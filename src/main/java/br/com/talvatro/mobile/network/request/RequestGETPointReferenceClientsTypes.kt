/*
 * Parameterless GET on "pontoReferencia/tipos" tagged POINT_REFERENCE_CLIENT_TYPE; all instances
 * carry identical fixed values because the constructor takes no argument.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

class RequestGETPointReferenceClientsTypes : Request(
    subPath = "pontoReferencia/tipos",
    param = null,
    method = RequestMethod.GET,
    requestType = RequestType.POINT_REFERENCE_CLIENT_TYPE
)

/*
 * Parameterless GET on "v1/auth/listaDDI" tagged AUTHENTICATION_GET_DDI; it is the only request
 * here under the "v1/auth/" prefix.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

class RequestGETDDI : Request(
    subPath = "v1/auth/listaDDI",
    param = null,
    method = RequestMethod.GET,
    requestType = RequestType.AUTHENTICATION_GET_DDI
)

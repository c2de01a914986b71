/*
 * GET on "consolidado" tagged CONSOLIDATED, passing the caller's ParamConsolidated straight to
 * Request as its only parameter.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamConsolidated

class RequestGETConsolidated(params: ParamConsolidated) : Request(
    subPath = "consolidado",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.CONSOLIDATED
)

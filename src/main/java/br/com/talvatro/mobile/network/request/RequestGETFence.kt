/*
 * GET on "cerca" tagged FENCE_DETAIL with a ParamFenceTracked; it has the same subPath and
 * parameter type as RequestDELETEFence, so only the method selects the operation.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamFenceTracked

class RequestGETFence(params: ParamFenceTracked) : Request(
    subPath = "cerca",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.FENCE_DETAIL
)

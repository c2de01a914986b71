/*
 * DELETE on "cerca" tagged FENCE_DELETE, with the given ParamFenceTracked as param;
 * RequestGETFence shares this subPath and parameter type and differs only in method and
 * RequestType.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamFenceTracked

class RequestDELETEFence(params: ParamFenceTracked) : Request(
    subPath = "cerca",
    param = params,
    method = RequestMethod.DELETE,
    requestType = RequestType.FENCE_DELETE
)

/*
 * DELETE on "pontoReferencia" tagged POINT_REFERENCE_DELETE, taking a list of ParamId as one
 * param; the list reaches Request with no check for emptiness or duplicates.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamId

class RequestDELETEPointReference(params: List<ParamId>) : Request(
    subPath = "pontoReferencia",
    param = params,
    method = RequestMethod.DELETE,
    requestType = RequestType.POINT_REFERENCE_DELETE
)

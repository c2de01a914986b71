/*
 * GET on "pontoReferencia" tagged POINT_REFERENCE_LIST; the ParamId may be null and is forwarded
 * unchanged, and RequestDELETEPointReference uses this same subPath.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamId

class RequestGETPointReference(id: ParamId?) : Request(
    subPath = "pontoReferencia",
    param = id,
    method = RequestMethod.GET,
    requestType = RequestType.POINT_REFERENCE_LIST
)

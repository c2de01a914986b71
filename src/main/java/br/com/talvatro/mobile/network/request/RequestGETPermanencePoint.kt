/*
 * GET on "v1/permanenciaEmPonto" tagged PERMANENCE_POINT_LIST, with the given ParamPermanencePoint
 * as param; its path carries the "v1/" prefix that most requests here lack.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPermanencePoint

class RequestGETPermanencePoint(params: ParamPermanencePoint) : Request(
    subPath = "v1/permanenciaEmPonto",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.PERMANENCE_POINT_LIST
)

/*
 * GET on "pontoReferencia/coordenada" tagged POINT_REFERENCE_FROM_COORDINATE, sending the given
 * ParamPointReferenceFromCoordinate as param with no change before it reaches Request.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPointReferenceFromCoordinate

class RequestGETPointReferenceFromCoordinate(params: ParamPointReferenceFromCoordinate) : Request(
    subPath = "pontoReferencia/coordenada",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.POINT_REFERENCE_FROM_COORDINATE
)

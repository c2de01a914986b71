/*
 * GET on "pontoReferencia/mapa" tagged POINT_REFERENCE_MAP_LIST, forwarding the
 * ParamPointReferenceList argument as param; it is one of several requests built on the
 * "pontoReferencia" path.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPointReferenceList

class RequestGETPointReferenceMap(paramPointReferenceList: ParamPointReferenceList) : Request(
    subPath = "pontoReferencia/mapa",
    param = paramPointReferenceList,
    method = RequestMethod.GET,
    requestType = RequestType.POINT_REFERENCE_MAP_LIST
)

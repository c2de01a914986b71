/*
 * Sends a ParamPointReferenceNextToCoordinate to "pontoReferencia/listaPontoReferencia" tagged
 * POINT_REFERENCE_NEXT_TO_COORDINATE; the method passed is RequestMethod.POST, so Request receives
 * it as a POST despite the GET prefix in the class name.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPointReferenceNextToCoordinate

class RequestGETPointReferenceNextToCoordinate(paramPointReferenceList: ParamPointReferenceNextToCoordinate) :
    Request(
        subPath = "pontoReferencia/listaPontoReferencia",
        param = paramPointReferenceList,
        method = RequestMethod.POST,
        requestType = RequestType.POINT_REFERENCE_NEXT_TO_COORDINATE
    )

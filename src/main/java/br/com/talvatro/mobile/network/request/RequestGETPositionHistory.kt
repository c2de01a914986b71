/*
 * GET on "historicoPosicao" tagged POSITION_HISTORY, with the given ParamPositionHistory forwarded
 * to Request as param without any change.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPositionHistory

class RequestGETPositionHistory(params: ParamPositionHistory) : Request(
    subPath = "historicoPosicao",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.POSITION_HISTORY
)

/*
 * GET on "comando" tagged COMMAND_LIST_HISTORIC, with a ParamCommandHistoric as param, passed
 * through to Request unchanged.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamCommandHistoric

class RequestGETCommandHistoric(params: ParamCommandHistoric) : Request(
    subPath = "comando",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.COMMAND_LIST_HISTORIC
)

/*
 * Builds a GET on "rastreados/detalhe", passing its ParamTrackedDetail and the TRACKED_DETAIL type
 * to the Request base class.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamTrackedDetail

class RequestGETTrackedDetail(params: ParamTrackedDetail) :
    Request("rastreados/detalhe", params, RequestMethod.GET, RequestType.TRACKED_DETAIL)

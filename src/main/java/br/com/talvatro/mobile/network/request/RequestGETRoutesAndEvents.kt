/*
 * Declares a GET request on the "trajeto" path, handing its ParamRouteAndEvent parameters and the
 * GET_ROUTE_AND_EVENT type to the Request base class.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamRouteAndEvent

class RequestGETRoutesAndEvents(params: ParamRouteAndEvent) :
    Request("trajeto", params, RequestMethod.GET, RequestType.GET_ROUTE_AND_EVENT)

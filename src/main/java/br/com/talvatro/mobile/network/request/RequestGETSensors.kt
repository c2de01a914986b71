/*
 * Builds a GET on "rastreado/sensores" from ParamListSensors; the POST and PUT sensor requests use
 * this same path and differ only in method and type.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamListSensors

class RequestGETSensors(paramList: ParamListSensors) :
    Request("rastreado/sensores", paramList, RequestMethod.GET, RequestType.LIST_SENSORS)

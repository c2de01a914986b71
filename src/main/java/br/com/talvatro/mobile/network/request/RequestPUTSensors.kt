/*
 * Builds a PUT on "rastreado/sensores" with ParamSaveSensor, the same path and parameter type that
 * RequestPOSTSensors sends with POST and ADD_SENSOR.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamSaveSensor

class RequestPUTSensors(params: ParamSaveSensor) :
    Request("rastreado/sensores", params, RequestMethod.PUT, RequestType.EDIT_SENSOR)

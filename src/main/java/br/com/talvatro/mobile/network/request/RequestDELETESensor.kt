/*
 * DELETE on "rastreado/sensores" tagged DELETE_SENSOR, with a ParamDeleteSensor as param; this
 * path uses the segment "rastreado", while RequestDELETETrackedPhoto uses "rastreados".
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamDeleteSensor

class RequestDELETESensor(params: ParamDeleteSensor) : Request(
    subPath = "rastreado/sensores",
    param = params,
    method = RequestMethod.DELETE,
    requestType = RequestType.DELETE_SENSOR
)

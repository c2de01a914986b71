package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamSaveSensor

/**
 * Realiza a chamada http para o servidor dos rastreadores para adicionar um sensor ao rastreado.
 *
 */
class RequestPOSTSensors(params: ParamSaveSensor) :
    Request("rastreado/sensores", params, RequestMethod.POST, RequestType.ADD_SENSOR)

package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamTrackedFuelConsumption

/**
 * Realiza a chamada http para o servidor dos rastreadores para criar uma nova medição
 * de consumo ao rastreado.
 *
 */
class RequestPOSTTrackedConsumption(params: ParamTrackedFuelConsumption) :
    Request("rastreados/combustivel", params, RequestMethod.POST, RequestType.TRACKED_CONSUMPTION)

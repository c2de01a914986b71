package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamCreateMaintenance

/**
 * Realiza a chamada http para o servidor dos rastreadores criar uma manutenção
 *
 */
class RequestPOSTCreateMaintence(params: ParamCreateMaintenance) :
    Request("manutencao", params, RequestMethod.POST, RequestType.MAINTENANCE_CREATE)

package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamMaintenanceAlter

/**
 * Realiza a chamada http para o servidor dos rastreadores editar um item da lista de manutenção
 * gerenciada no app.
 *
 */
class RequestPUTMaintenance(params: ParamMaintenanceAlter) :
    Request("manutencao", params, RequestMethod.PUT, RequestType.MAINTENANCE_ALTER)

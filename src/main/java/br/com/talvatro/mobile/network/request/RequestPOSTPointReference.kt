package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamCreatePointReference

/**
 * Realiza a chamada http para o servidor dos rastreadores criar um ponto de referência
 *
 */
class RequestPOSTPointReference(params: ParamCreatePointReference) :
    Request("pontoReferencia", params, RequestMethod.POST, RequestType.POINT_REFERENCE_CREATE)

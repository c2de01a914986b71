package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamFenceCreate

/**
 * Realiza a chamada http para o servidor dos rastreadores criar uma nova cerca para o Rastreado.
 *
 */
class RequestPOSTFence(params: ParamFenceCreate) :
    Request("cerca", params, RequestMethod.POST, RequestType.FENCE_CREATE)

package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamTrackedPhoto

/**
 * Realiza a chamada http para o servidor dos rastreadores criar uma nova foto para o Rastreado.
 *
 */
class RequestPOSTTrackedPhoto(params: ParamTrackedPhoto) :
    Request("rastreados/foto", params, RequestMethod.POST, RequestType.TRACKED_ADD_PHOTO)

package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamContactPhoto

/**
 * Realiza a chamada http para o servidor dos rastreadores alterar uma foto de perfil do usuário.
 *
 */
class RequestPOSTContactPhoto(params: ParamContactPhoto) :
    Request("contato/foto", params, RequestMethod.POST, RequestType.CONTACT_ALTER_PHOTO)

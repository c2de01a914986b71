package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationValidateNumber

/**
* Realiza a chamada http para o servidor dos rastreadores solicitar reenvio do código para validar um novo número
 *
 */
class RequestPOSTResendCode(params: ParamAuthenticationValidateNumber) :
    Request("v1/auth/reenviarCodigo", params, RequestMethod.POST, RequestType.AUTHENTICATION_RESEND_CODE)

package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationValidateNumber

/**
 * Realiza a chamada http para o servidor dos rastreadores validar o número do dispositivo utilizando
 * o código recebido
 *
 */
class RequestPOSTValidateNumber(params: ParamAuthenticationValidateNumber) :
    Request("v1/auth", params, RequestMethod.POST, RequestType.AUTHENTICATION_VALIDATE_NUMBER)

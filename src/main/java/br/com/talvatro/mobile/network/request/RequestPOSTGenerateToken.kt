package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationGenerateToken

/**
 * Realiza a chamada http para o servidor dos rastreadores gerar um token de acesso
 *
 */
class RequestPOSTGenerateToken(params: ParamAuthenticationGenerateToken) :
    Request("token", params, RequestMethod.POST, RequestType.AUTHENTICATION_GENERATE_TOKEN)

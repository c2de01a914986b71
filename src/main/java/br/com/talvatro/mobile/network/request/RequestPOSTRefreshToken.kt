package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationRefreshToken

/**
 * Classe que realiza a request para gerar um novo token de acesso utilizando
 * o refresh token da ultima solicitação de token.
 *
 */
class RequestPOSTRefreshToken(params: ParamAuthenticationRefreshToken) :
    Request("token", params, RequestMethod.POST, RequestType.AUTHENTICATION_REFRESH_TOKEN)

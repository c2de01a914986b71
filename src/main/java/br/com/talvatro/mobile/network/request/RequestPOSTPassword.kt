package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamUserPasswordGenerateToken

/**
 * Classe que realiza a request para gerar um token de acesso utilizando usuário e senha
 *
 */

class RequestPOSTPassword(val params : ParamUserPasswordGenerateToken) : Request("v1/token_password", params, RequestMethod.POST, RequestType.AUTHENTICATION_PASSWORD)

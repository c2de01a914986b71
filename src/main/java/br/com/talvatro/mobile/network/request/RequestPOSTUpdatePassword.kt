package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamUpdatePassword

/**
 * Realiza a chamada http para o servidor para alterar a senha da conta do usuário
 *
 */
class RequestPOSTUpdatePassword(params: ParamUpdatePassword) :
    Request("v1/password/update", params, RequestMethod.POST, RequestType.AUTHENTICATION_UPDATE_PASSWORD)

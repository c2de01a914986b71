package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

/**
 * Realiza a chamada http para o servidor dos rastreadores excluir a conta do usuário.
 *
 */
class RequestPOSTDeleteAccount : Request("configuracao/deletarContato", null, RequestMethod.POST, RequestType.DELETE_ACCOUNT)

package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamCommandCancelCommand

/**
 * Realiza a chamada http para o servidor dos rastreadores cancelar um comando já em execução
 * com o rastreador
 *
 */
class RequestPOSTCancelCommand(params: ParamCommandCancelCommand) :
    Request("comando/cancelarComando", params, RequestMethod.POST, RequestType.COMMAND_CANCEL)

package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamCommandBlockUnblockTracked

/**
 * Realiza a chamada http para o servidor dos rastreadores bloquear e desbloquear
 * o sistema do rastreador.
 *
 */
class RequestPOSTSendCommand(params: ParamCommandBlockUnblockTracked) :
    Request("comando/enviarComando", params, RequestMethod.POST, RequestType.COMMAND_BLOCK_UNBLOCK) {
    /**
     * Codes for the two commands this request sends to "comando/enviarComando"; 1 blocks and 2
     * unblocks the tracker.
     */
    companion object {
        const val SEND_BLOCK = 1
        const val SEND_UNBLOCK = 2
    }
}

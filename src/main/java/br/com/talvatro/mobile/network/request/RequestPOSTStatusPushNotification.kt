package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPushNotificationStatus

/**
 * Realiza a chamada http para o servidor dos rastreadores para o status das notificações de um
 * determinado dispositivo de um usuário.
 *
 */
class RequestPOSTStatusPushNotification(params: ParamPushNotificationStatus) :
    Request("configuracao/statusPushNotification", params, RequestMethod.POST, RequestType.PUSH_NOTIFICATION_STATUS)

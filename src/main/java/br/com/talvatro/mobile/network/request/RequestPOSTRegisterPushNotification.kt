package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPushNotificationRegister

/**
 * Realiza a chamada http para o servidor dos rastreadores registrar as notificações para um
 * determinado dispositivo de um usuário.
 *
 */
class RequestPOSTRegisterPushNotification(params: ParamPushNotificationRegister) :
    Request("configuracao/pushNotification", params, RequestMethod.POST, RequestType.PUSH_NOTIFICATION_REGISTER)

/*
 * DELETE on "notificacao" tagged NOTIFICATION_DELETE_LIST; a whole list of ParamNotificationId is
 * passed as one param, so several ids travel in a single call, and an empty list is passed on
 * unchecked.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamNotificationId

class RequestDELETENotifications(params: List<ParamNotificationId>) : Request(
    subPath = "notificacao",
    param = params,
    method = RequestMethod.DELETE,
    requestType = RequestType.NOTIFICATION_DELETE_LIST
)

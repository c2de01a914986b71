/*
 * GET on "notificacao" tagged NOTIFICATION_GET_LIST with a ParamNotificationList;
 * RequestDELETENotifications reuses this subPath with DELETE and a list of ids.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamNotificationList

class RequestGETNotification(paramNotificationList: ParamNotificationList) : Request(
    subPath = "notificacao",
    param = paramNotificationList,
    method = RequestMethod.GET,
    requestType = RequestType.NOTIFICATION_GET_LIST
)

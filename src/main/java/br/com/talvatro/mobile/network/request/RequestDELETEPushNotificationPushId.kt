/*
 * DELETE on "util/deletarPushId" tagged PUSH_NOTIFICATION_DELETE_PUSH_ID, sending the given
 * ParamPushNotificationDeletePushId as its param; it is the only subPath among these requests
 * under "util/".
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPushNotificationDeletePushId

class RequestDELETEPushNotificationPushId(params: ParamPushNotificationDeletePushId) : Request(
    subPath = "util/deletarPushId",
    param = params,
    method = RequestMethod.DELETE,
    requestType = RequestType.PUSH_NOTIFICATION_DELETE_PUSH_ID
)

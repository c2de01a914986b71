/*
 * Describes a parameterless DELETE on "notificacao/deleteAll" tagged NOTIFICATION_DELETE_ALL;
 * every instance is identical because the constructor takes no argument.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

class RequestDELETEAllNotifications : Request(
    subPath = "notificacao/deleteAll",
    param = null,
    method = RequestMethod.DELETE,
    requestType = RequestType.NOTIFICATION_DELETE_ALL
)

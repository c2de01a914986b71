/*
 * Parameterless GET on "contato" tagged CONTACT_DETAIL; RequestDELETEContactPhoto works one level
 * below this path, at "contato/foto".
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

class RequestGETContact : Request(
    subPath = "contato",
    param = null,
    method = RequestMethod.GET,
    requestType = RequestType.CONTACT_DETAIL
)

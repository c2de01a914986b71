/*
 * Describes a parameterless DELETE on "contato/foto" tagged CONTACT_REMOVE_PHOTO; all instances
 * carry the same values because the constructor takes nothing.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

class RequestDELETEContactPhoto : Request(
    subPath = "contato/foto",
    param = null,
    method = RequestMethod.DELETE,
    requestType = RequestType.CONTACT_REMOVE_PHOTO
)

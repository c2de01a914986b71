/*
 * DELETE on "rastreados/foto" tagged TRACKED_REMOVE_PHOTO, passing the given ParamTrackedPhoto
 * straight to Request; unlike RequestDELETEContactPhoto, this photo removal needs a parameter.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamTrackedPhoto

class RequestDELETETrackedPhoto(params: ParamTrackedPhoto) : Request(
    subPath = "rastreados/foto",
    param = params,
    method = RequestMethod.DELETE,
    requestType = RequestType.TRACKED_REMOVE_PHOTO
)

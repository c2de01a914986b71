/*
 * GET on "motoristas" tagged DRIVER_LIST; the ParamId is nullable and is forwarded as param even
 * when null, so one class covers calls both with and without an id.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamId

class RequestGETDriver(id: ParamId?) : Request(
    subPath = "motoristas",
    param = id,
    method = RequestMethod.GET,
    requestType = RequestType.DRIVER_LIST
)

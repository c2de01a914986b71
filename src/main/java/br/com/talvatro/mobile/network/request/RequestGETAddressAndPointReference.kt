/*
 * GET on "endereco/enderecoPontoReferencia" tagged ADDRESS_POINT_REFERENCE, with a
 * ParamAddressAndPointReference as param; how that object becomes query or body data is left to
 * Request.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAddressAndPointReference

class RequestGETAddressAndPointReference(params: ParamAddressAndPointReference) : Request(
    subPath = "endereco/enderecoPontoReferencia",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.ADDRESS_POINT_REFERENCE
)

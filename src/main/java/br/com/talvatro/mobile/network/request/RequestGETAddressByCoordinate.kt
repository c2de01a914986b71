/*
 * GET on "endereco" tagged ADDRESS_BY_COORDINATE, with a ParamAddressCoordinates param; the other
 * address requests add further segments after this same "endereco" prefix.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAddressCoordinates

class RequestGETAddressByCoordinate(params: ParamAddressCoordinates) : Request(
    subPath = "endereco",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.ADDRESS_BY_COORDINATE
)

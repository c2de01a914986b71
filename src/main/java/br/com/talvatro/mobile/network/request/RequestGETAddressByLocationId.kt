/*
 * GET with the id embedded in its path: the "$1" placeholder is replaced by the id, so "42" gives
 * "endereco/enderecoPorLocationID/42", and an empty id leaves a trailing slash.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

class RequestGETAddressByLocationId(id: String) : Request(
    subPath = "endereco/enderecoPorLocationID/$1".replace("$1", id),
    param = null,
    method = RequestMethod.GET,
    requestType = RequestType.ADDRESS_BY_LOCATION_ID
)

/*
 * Parameterless GET on "sensores/tiposPerifericos" tagged LIST_TYPE_PERIPHERAL; every instance
 * holds the same fixed subPath, method and type.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType

class RequestGETPeripheral : Request(
    subPath = "sensores/tiposPerifericos",
    param = null,
    method = RequestMethod.GET,
    requestType = RequestType.LIST_TYPE_PERIPHERAL
)

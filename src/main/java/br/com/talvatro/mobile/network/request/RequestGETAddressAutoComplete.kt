/*
 * GET on "endereco/autocomplete" tagged ADDRESS_AUTO_COMPLETE; unlike most requests here it takes
 * a raw String and wraps it in ParamAddressAutoComplete itself, and it does not check for empty
 * text.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAddressAutoComplete

class RequestGETAddressAutoComplete(text: String) : Request(
    subPath = "endereco/autocomplete",
    param = ParamAddressAutoComplete(text),
    method = RequestMethod.GET,
    requestType = RequestType.ADDRESS_AUTO_COMPLETE
)

/*
 * GET on "v1/token_password/recover_password" tagged AUTHENTICATION_RECOVER_PASSWORD with a
 * ParamRecoverPassword; it shares the "v1/token_password/" prefix with
 * RequestGETCheckActivePassword.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamRecoverPassword

class RequestGETRecoverPassword(params: ParamRecoverPassword) : Request(
    subPath = "v1/token_password/recover_password",
    param = params,
    method = RequestMethod.GET,
    requestType = RequestType.AUTHENTICATION_RECOVER_PASSWORD
)

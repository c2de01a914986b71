/*
 * GET on "v1/token_password/check_password" tagged AUTHENTICATION_ACTIVE_PASSWORD, sending the
 * given ParamAuthenticationValidateNumber as param; it shares the "v1/token_password/" prefix with
 * RequestGETRecoverPassword.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAuthenticationValidateNumber

class RequestGETCheckActivePassword(validator: ParamAuthenticationValidateNumber) : Request(
    subPath = "v1/token_password/check_password",
    param = validator,
    method = RequestMethod.GET,
    requestType = RequestType.AUTHENTICATION_ACTIVE_PASSWORD
)

/*
 * Carries client_id, client_secret, grant_type and refresh_token, all non-null Strings fixed at
 * construction.
 */
package br.com.talvatro.mobile.network.parameter

class ParamAuthenticationRefreshToken(
    val client_id: String,
    val client_secret: String,
    val grant_type: String,
    val refresh_token: String
)

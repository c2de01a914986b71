/*
 * Carries client_id, client_secret, grant_type, codigo and numero, all non-null Strings fixed at
 * construction.
 */
package br.com.talvatro.mobile.network.parameter

class ParamAuthenticationGenerateToken(
    val client_id: String,
    val client_secret: String,
    val grant_type: String,
    val codigo: String,
    val numero: String
)

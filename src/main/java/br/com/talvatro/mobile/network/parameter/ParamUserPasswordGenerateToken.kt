/*
 * Six required read-only Strings whose property names keep snake_case, unlike the other classes.
 */
package br.com.talvatro.mobile.network.parameter

class ParamUserPasswordGenerateToken(
    val grant_type: String,
    val ddi: String,
    val username: String,
    val password: String,
    val client_id: String,
    val client_secret: String,
)

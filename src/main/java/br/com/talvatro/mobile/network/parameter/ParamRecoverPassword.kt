/*
 * Holds ddi and numero as two required read-only Strings, kept as text.
 */
package br.com.talvatro.mobile.network.parameter

class ParamRecoverPassword(
    val ddi: String,
    val numero: String,
)

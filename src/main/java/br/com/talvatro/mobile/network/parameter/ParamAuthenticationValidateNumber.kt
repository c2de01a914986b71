/*
 * Keeps ddi and numero as Strings, so leading zeros or plus signs stay as given.
 */
package br.com.talvatro.mobile.network.parameter

class ParamAuthenticationValidateNumber(
    val ddi: String,
    val numero: String
)

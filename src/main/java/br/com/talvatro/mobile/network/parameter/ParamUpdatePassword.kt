/*
 * Four required Strings; senha and confirmar_senha are stored as given, not compared.
 */
package br.com.talvatro.mobile.network.parameter

class ParamUpdatePassword(
    val ddi: String,
    val numero: String,
    val senha: String,
    val confirmar_senha: String,
)

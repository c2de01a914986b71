/*
 * Read-only pair of two strings, titulo and conteudo, with no logic.
 */
package br.com.talvatro.mobile.model

class ModelRecoverPassword(
    val titulo: String,
    val conteudo: String
)

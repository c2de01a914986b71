/*
 * idRastreado is a String here, unlike the Int used elsewhere, and base64 may be null.
 */
package br.com.talvatro.mobile.network.parameter

class ParamTrackedPhoto(
    val idRastreado: String,
    val base64: String?,
)

/*
 * Holds read-only values; order defaults to "ASC" when omitted, the only default here.
 */
package br.com.talvatro.mobile.network.parameter

class ParamPositionHistory(
    val idRastreado: Int,
    val dataInicial: String,
    val dataFinal: String,
    val timezone: String,
    val limit: Int,
    val offset: Int,
    val pontoReferencia: Int,
    val order: String = "ASC",
)

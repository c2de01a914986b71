/*
 * Holds an idRastreado plus dataInicial, dataFinal and timezone as unparsed Strings, so callers
 * decide their format.
 */
package br.com.talvatro.mobile.network.parameter

class ParamConsolidated(
    val idRastreado: Int,
    val dataInicial: String,
    val dataFinal: String,
    val timezone: String
)

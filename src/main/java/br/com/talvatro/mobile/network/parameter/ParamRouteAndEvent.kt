/*
 * Holds idRastreado, dataInicial, dataFinal, timezone and clienteVeiculo; none is nullable or
 * defaulted.
 */
package br.com.talvatro.mobile.network.parameter

class ParamRouteAndEvent(
    val idRastreado: Int,
    val dataInicial: String,
    val dataFinal: String,
    val timezone: String,
    val clienteVeiculo: Int,
)

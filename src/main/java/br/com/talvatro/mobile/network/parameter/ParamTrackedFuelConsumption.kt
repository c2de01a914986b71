/*
 * Holds two Int ids and two Double values, all read-only and required.
 */
package br.com.talvatro.mobile.network.parameter

class ParamTrackedFuelConsumption(
    val idRastreado: Int,
    val idCombustivel: Int,
    val valorPorLitro: Double,
    val mediaKmPorLitro: Double
)

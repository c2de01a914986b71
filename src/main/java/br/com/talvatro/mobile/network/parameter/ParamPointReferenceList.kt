/*
 * Holds two Double latitude/longitude pairs as read-only values, with no range checks.
 */
package br.com.talvatro.mobile.network.parameter

class ParamPointReferenceList(
    val latitudeCentro: Double,
    val longitudeCentro: Double,
    val latitudeLimite: Double,
    val longitudeLimite: Double,
)

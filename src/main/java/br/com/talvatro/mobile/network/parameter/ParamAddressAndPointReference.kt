/*
 * Bundles an idRastreado with a latitude and longitude as one immutable parameter holder.
 */
package br.com.talvatro.mobile.network.parameter

class ParamAddressAndPointReference(
    val idRastreado: Int,
    val latitude: Double,
    val longitude: Double
)

/*
 * Immutable latitude and longitude pair passed as request parameters.
 */
package br.com.talvatro.mobile.network.parameter

class ParamAddressCoordinates(
    val latitude: Double,
    val longitude: Double
)

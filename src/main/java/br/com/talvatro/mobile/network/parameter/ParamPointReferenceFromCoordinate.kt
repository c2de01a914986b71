/*
 * Same shape as ParamAddressCoordinates: an immutable latitude and longitude pair.
 */
package br.com.talvatro.mobile.network.parameter

class ParamPointReferenceFromCoordinate(
    val latitude: Double,
    val longitude: Double
)

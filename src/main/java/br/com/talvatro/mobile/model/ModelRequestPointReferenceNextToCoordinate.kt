/*
 * Carries a Long codigo together with a latitude and longitude as Doubles.
 */
package br.com.talvatro.mobile.model

class ModelRequestPointReferenceNextToCoordinate(
    val codigo: Long,
    val latitude: Double,
    val longitude: Double
)

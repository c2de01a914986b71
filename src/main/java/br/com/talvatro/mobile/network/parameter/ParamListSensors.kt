/*
 * Single-field holder for a non-null Int idRastreado, set once at construction.
 */
package br.com.talvatro.mobile.network.parameter

class ParamListSensors(
    val idRastreado: Int
)

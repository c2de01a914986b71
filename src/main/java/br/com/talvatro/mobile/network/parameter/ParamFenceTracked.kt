/*
 * Single-field holder for a non-null Int idRastreado, fixed at construction.
 */
package br.com.talvatro.mobile.network.parameter

class ParamFenceTracked(
    val idRastreado: Int
)

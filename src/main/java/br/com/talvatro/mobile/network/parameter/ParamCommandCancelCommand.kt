/*
 * Pairs an idRastreado with an idComando, both plain non-null Ints set once.
 */
package br.com.talvatro.mobile.network.parameter

class ParamCommandCancelCommand(
    val idRastreado: Int,
    val idComando: Int
)

/*
 * Pairs an idRastreado with an Int comando, and no range check limits the comando values.
 */
package br.com.talvatro.mobile.network.parameter

class ParamCommandBlockUnblockTracked(
    val idRastreado: Int,
    val comando: Int
)

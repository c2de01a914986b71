/*
 * Holds an idRastreado, coordinates, an Int raio, and temporaria and ignicaoLigada as Ints rather
 * than Booleans.
 */
package br.com.talvatro.mobile.network.parameter

class ParamFenceCreate(
    val idRastreado: Int,
    val latitude: Double,
    val longitude: Double,
    val raio: Int,
    val temporaria: Int,
    val ignicaoLigada: Int
)

/*
 * Only id is nullable, so null can be passed for it; the other six are required.
 */
package br.com.talvatro.mobile.network.parameter

class ParamSaveSensor(
    val id: Int?,
    val descricao: String,
    val idRastreado: Int,
    val tipoPeriferico: Int,
    val inputOutput: String,
    val numeroInputOutput: Int,
    val image: String,
)

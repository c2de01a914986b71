/*
 * Describes a reference point: idCliente, idTipo, descricao and coordinates are required, while id
 * and every address part may be null.
 */
package br.com.talvatro.mobile.network.parameter

class ParamCreatePointReference(
    val id: Int?,
    val idCliente: Int,
    val idTipo: Int,
    val descricao: String,
    val latitude: Double,
    val longitude: Double,
    val endereco: String?,
    val numero: String?,
    val bairro: String?,
    val cidade: String?,
    val uf: String?,
    val pais: String?
)

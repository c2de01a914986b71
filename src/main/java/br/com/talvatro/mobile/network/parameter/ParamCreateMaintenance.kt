/*
 * Holds a new maintenance record's fields: id_rastreado and status are required Ints, and the
 * date, horimetro and odometro fields are all nullable.
 */
package br.com.talvatro.mobile.network.parameter

class ParamCreateMaintenance(
    val id_rastreado: Int,
    val descricao: String?,
    val status: Int,
    val observacoes: String?,
    val manutencao_por_data: Boolean?,
    val data_limite_timestamp: Int?,
    val data_aviso_valor: Int?,
    val data_aviso_fator: String?,
    val manutencao_por_horimetro: Boolean?,
    val horimetro_limite: Int?,
    val horimetro_aviso_valor: Int?,
    val manutencao_por_odometro: Boolean?,
    val odometro_limite: Long?,
    val odometro_aviso_valor: Long?
)

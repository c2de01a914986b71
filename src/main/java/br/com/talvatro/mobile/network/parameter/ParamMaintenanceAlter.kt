/*
 * Holds edits to a maintenance record keyed by id rather than id_rastreado, with the same other
 * fields as ParamCreateMaintenance and only status required.
 */
package br.com.talvatro.mobile.network.parameter

class ParamMaintenanceAlter(
    val id: Int,
    val descricao: String?,
    val observacoes: String?,
    val status: Int,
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

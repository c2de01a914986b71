/*
 * As a data class, equals, hashCode and copy use field values, and id_rastreado is a String, not
 * an Int.
 */
package br.com.talvatro.mobile.network.parameter

data class ParamLinkTemporary(
    val id_rastreado: String,
    val data_expiracao: String,
    val timezone: String
)

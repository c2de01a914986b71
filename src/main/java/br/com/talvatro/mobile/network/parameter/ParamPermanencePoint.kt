/*
 * Plain class holding read-only values, so Kotlin generates no equals, copy or toString for it.
 */
package br.com.talvatro.mobile.network.parameter

class ParamPermanencePoint(
    val idRastreado: Int,
    val timezone: String,
    val dataInicial: String,
    val dataFinal: String,
    val tempoMininoPermanencia: String,
    val toleranciaEntrePontos: String,
    val ignicao: String?,
    val idPontoReferencia: Int?,
    val idMotorista: Int?,
    val limit: Int,
    val offset: Int
)

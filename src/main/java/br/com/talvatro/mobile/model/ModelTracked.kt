package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Modelo de rastreador/tracked
 */
class ModelTracked(
    @SerializedName("id")
    val id: Int,
    @SerializedName("descricao")
    val description: String,
    @SerializedName("placa")
    val board: String,
    @SerializedName("tipo")
    val type: Int,
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("longitude")
    var longitude: Double,
    @SerializedName("idCliente")
    val idClient: Int,
    @SerializedName("descricaoCliente")
    val descriptionClient: String,
    @SerializedName("nomeMotorista")
    var nameMotorist: String?,
    @SerializedName("ultimosEventos")
    var lastEvents: MutableList<ModelLastPosition>,
    @SerializedName("ligado")
    var on: Boolean,
    @SerializedName("ultimaComunicacao")
    var lastCommunication: Long,
    @SerializedName("velocidade")
    var speed: Int,
    @SerializedName("bloqueado")
    var isBlocked: Boolean?,
    @SerializedName("cercado")
    var fenced: Boolean?,
    @SerializedName("imagem")
    var image: String?,
    @SerializedName("horimetro")
    var hourMeter: Int,
    @SerializedName("odometro")
    var odometer: Long,
    @SerializedName("endereco")
    var address: String?,
    @SerializedName("pontoReferencia")
    var pointReference: String?,
    @SerializedName("tipoCombustivel")
    val typeFuel: Int?,
    @SerializedName("descricaoTipoCombustivel")
    val descriptionFuel: String?,
    @SerializedName("valorPorLitro")
    val valuePerLiterFuel: Double?,
    @SerializedName("mediaKmPorLitro")
    val kmPerLiterFuel: Double?,
    @SerializedName("quantidadeEntrada")
    var quantityInput: Int,
    @SerializedName("quantidadeSaida")
    var quantityOutput: Int,
    @SerializedName("porcentagemDeBateria")
    val battery: Int?,
    @SerializedName("valores_temperatura")
    val temperatureValues: List<ModelTrackedTelemetryValues>,
    @SerializedName("valores_combustivel")
    val fuel_values: List<ModelTrackedTelemetryValues>,
    @SerializedName("saidas")
    val outputCommand: List<ModelTrackedCommandItem>,
    var hash: Int?
)

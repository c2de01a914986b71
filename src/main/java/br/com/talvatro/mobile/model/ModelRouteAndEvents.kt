/*
 * Bundles a tracked item's id, description, plate and ignition flag with an initialDate–finalDate
 * span, stop, origin and destination details, a route list and several time and odometer strings.
 * Gson maps each property to the JSON key named in its SerializedName annotation. isSelected is
 * the one field with no annotation and the one mutable field.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Because the Kotlin names differ from the JSON keys, changing a SerializedName string changes
 * which key fills the property, while renaming the property alone does not. Only the ids, ignition
 * flag, dates, descriptionTracked, boardTracked and stopAddress are declared non-null, so code
 * reading locations, references, origin and destination addresses, times, odometer, route or
 * motorist must handle null.
 */
class ModelRouteAndEvents(
    @SerializedName("idRastreado")
    val idTracked: Int,
    @SerializedName("descricaoRastreado")
    val descriptionTracked: String,
    @SerializedName("placaRastreado")
    val boardTracked: String,
    @SerializedName("ignicaoRastreado")
    val ignitionTracked: Boolean,
    @SerializedName("dataInicial")
    val initialDate: Long,
    @SerializedName("dataFinal")
    val finalDate: Long,
    @SerializedName("localizacaoParada")
    val stopLocation: ModelLocation?,
    @SerializedName("enderecoParada")
    val stopAddress: String,
    @SerializedName("pontoReferenciaParada")
    val stopPointReference: String?,
    @SerializedName("tempoDesligado")
    val offTime: String?,
    @SerializedName("localizacaoOrigem")
    val startLocation: ModelLocation?,
    @SerializedName("enderecoOrigem")
    val startAddress: String?,
    @SerializedName("pontoReferenciaOrigem")
    val startPointReference: String?,
    @SerializedName("localizacaoDestino")
    val endLocation: ModelLocation?,
    @SerializedName("enderecoDestino")
    val endAddress: String?,
    @SerializedName("pontoReferenciaDestino")
    val ednPointReference: String?,
    @SerializedName("rota")
    val positionRoute: MutableList<ModelPositionRoute>?,
    @SerializedName("odometro")
    val odometer: String?,
    @SerializedName("tempoOcioso")
    val idleTime: String?,
    @SerializedName("tempoMovimento")
    val movementTime: String?,
    @SerializedName("tempoLigado")
    val onTime: String?,
    @SerializedName("motorista")
    val motorist: String?,
    var isSelected: Boolean = false
)

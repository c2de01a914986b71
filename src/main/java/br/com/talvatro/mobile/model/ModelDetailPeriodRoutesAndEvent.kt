/*
 * Summary of one period for a tracked item, read from JSON. The times and odometer arrive as
 * preformatted strings, cost and fuel quantity may be absent, the stop and movement counts are
 * Ints, and the routes travelled follow as a list.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelDetailPeriodRoutesAndEvent(
        @SerializedName("tempoLigado")
        val onTime: String,
        @SerializedName("tempoDesligado")
        val offTime: String,
        @SerializedName("tempoOcioso")
        val idleTime: String,
        @SerializedName("tempoMovimento")
        val movementTime: String,
        @SerializedName("odometro")
        val odometer: String,
        @SerializedName("custo")
        val cost: String?,
        @SerializedName("quantidadeCombustivel")
        val fuelQuantity: String?,
        @SerializedName("quantidadeParada")
        val stopQuantity: Int,
        @SerializedName("quantidadeDeslocamento")
        val movementQuantity: Int,
        @SerializedName("trajetosPercorridos")
        val routeAndEvents: List<ModelRouteAndEvents>
)

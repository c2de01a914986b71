/*
 * Gson model for one telemetry reading, where description, value and port type may each be null.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelTrackedTelemetryValues(
    @SerializedName("descricao")
    val telemetryDescription: String?,
    @SerializedName("valor")
    val dataTelemetry: Float?,
    @SerializedName("tipo_porta")
    val telemetryDoorType: String?
)

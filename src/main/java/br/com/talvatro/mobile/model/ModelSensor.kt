/*
 * Sensor record filled by Gson, where sensor_type reads the tipo key, descriptionType reads
 * tipo_porta, and inputOutput reads porta.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelSensor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("descricao")
    val description: String,
    @SerializedName("porta")
    val inputOutput: Int,
    @SerializedName("tipo_porta")
    val descriptionType: String,
    @SerializedName("tipo")
    val sensor_type: String
)

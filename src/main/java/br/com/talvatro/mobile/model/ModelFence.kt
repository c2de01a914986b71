/*
 * Circular fence read from JSON: a centre latitude and longitude with an Int radius, tied to a
 * tracked item by its id, plus flags for temporary and ignition-on.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelFence(
        @SerializedName("id")
        val id: Int,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("raio")
        val radius: Int,
        @SerializedName("idRastreado")
        val trackedId: Int,
        @SerializedName("temporaria")
        val temporary: Boolean,
        @SerializedName("ignicaoLigada")
        val ignitionOn: Boolean
)

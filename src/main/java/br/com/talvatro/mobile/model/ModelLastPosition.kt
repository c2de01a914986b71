/*
 * Holds one position report whose latitude, longitude, timestamp, ignition and speed come from
 * Gson-mapped JSON keys, plus a mutable hash.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelLastPosition(

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("ignicao")
    val ignition: Boolean,

    @SerializedName("velocidade")
    val speed: Int,

    var hash: Int
)

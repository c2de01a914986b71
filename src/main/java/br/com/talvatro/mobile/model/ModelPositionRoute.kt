/*
 * Holds one route position that Gson parses from JSON. It has coordinates, speed, optional
 * timestamps, address, city, reference point, ignition, alert and driver name.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelPositionRoute (@SerializedName("latitude") val latitude : Double,
                          @SerializedName("longitude") val longitude : Double,
                          @SerializedName("velocidade") val speed : Int,
                          @SerializedName("timestamp") var timestamp : Long?,
                          @SerializedName("endereco") val address : String?,
                          @SerializedName("cidade") val city : String?,
                          @SerializedName("idPontoReferencia") var idPointReference : Int?,
                          @SerializedName("pontoReferencia") var pointReference : String?,
                          @SerializedName("ignicao") var ignition : Boolean?,
                          @SerializedName("alerta") val alert : String?,
                          @SerializedName("ultimoTimestamp") var lastTimestamp : Long?,
                          @SerializedName("nomeMotorista") var driver : String?,
                          @SerializedName("grupo") var groupOff: MutableList<ModelPositionRoute>?,
                          var isSelected: Boolean = false,
                          var hash : Int = 0, var start : Boolean = false)

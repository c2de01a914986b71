/*
 * Holds one alert record that Gson parses from JSON. Each @SerializedName gives the Portuguese key
 * that fills its property. Description, vehicle plate, vehicle description and speedLimit are the
 * only nullable fields.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

data class ModelNotification (@SerializedName("id") val id : String,
                              @SerializedName("descricao") val description : String?,
                              @SerializedName("idVeiculo") val idTracked : Int,
                              @SerializedName("placaVeiculo") val boardTracked : String?,
                              @SerializedName("descricaoVeiculo") val descriptionVehicles : String?,
                              @SerializedName("cliente") val descriptionClient : String,
                              @SerializedName("timestampAlerta") val alertTimestamp : Long,
                              @SerializedName("idTipoAlerta") val typeAlert : Int,
                              @SerializedName("latitude") val latitude : Double,
                              @SerializedName("longitude") val longitude : Double,
                              @SerializedName("velocidade_maxima") var speedLimit : Int?)

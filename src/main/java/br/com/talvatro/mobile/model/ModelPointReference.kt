/*
 * Holds a reference point that Gson parses from JSON, with type, optional icon, client, request
 * code, distance and address.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelPointReference(@SerializedName("id") val id : Int?,
                          @SerializedName("descricao") val description : String,
                          @SerializedName("latitude") var latitude : Double,
                          @SerializedName("longitude") var longitude : Double,
                          @SerializedName("icone") val icon : String?,
                          @SerializedName("idTipo") val typeId : Int,
                          @SerializedName("tipo") val type : String,
                          @SerializedName("codigoSolicitacao") val codeRequest : Long?,
                          @SerializedName("distancia") val distance : Double?,
                          @SerializedName("endereco") var address : String?,
                          @SerializedName("idCliente") val clientId : Int?,
                          @SerializedName("descricaoCliente") val descriptionClient : String?,
                          var hashCode : Int)

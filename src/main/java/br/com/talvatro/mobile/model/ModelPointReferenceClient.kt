/*
 * Groups the reference point types of one client, read from descricaoCliente, idCliente and the
 * tipos list.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelPointReferenceClient (@SerializedName("descricaoCliente") val clientDescription : String,
                                 @SerializedName("idCliente") val clientId : Int,
                                 @SerializedName("tipos") val types : List<ModelPointReferenceType>)

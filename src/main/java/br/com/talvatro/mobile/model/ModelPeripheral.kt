/*
 * Gson fills id, description and image from the id, descricao and image keys.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelPeripheral (@SerializedName("id") val id : Int,
                       @SerializedName("descricao") val description : String,
                       @SerializedName("image") val image : String)

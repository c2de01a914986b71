/*
 * Pairs a tracked item's id with its address text and a reference point description, all read by
 * Gson from JSON.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelAddressAndPointReferenceDescription(
        @SerializedName("idRastreado")
        val idTracked: Int,
        @SerializedName("endereco")
        val address: String,
        @SerializedName("descricaoPontoReferencia")
        val pointReferenceDescription: String
)

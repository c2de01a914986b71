/*
 * Contact read from JSON, with the phone split into an Int ddi and a Long cellphone number; photo
 * is nullable and the only mutable field.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelContact(
        @SerializedName("id")
        val id: Int,
        @SerializedName("descricao")
        val description: String,
        @SerializedName("ddi")
        val ddi: Int,
        @SerializedName("celular")
        val cellphone: Long,
        @SerializedName("fotoPerfil")
        var photo: String?
)

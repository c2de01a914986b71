/*
 * Driver record read from JSON; the id and client id are nullable, while the name is declared
 * non-null.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelDriver(
        @SerializedName("id")
        val idDriver: Int?,
        @SerializedName("nome")
        val nome: String,
        @SerializedName("idCliente")
        val clienteId: Int?
)

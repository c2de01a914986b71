/*
 * Status record for one command, read from JSON: numeric status and category codes, a text
 * description of the status, and a Long timestamp.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelCommand(
        @SerializedName("idComando")
        val id: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("timestamp")
        val timestamp: Long,
        @SerializedName("categoriaComando")
        val categoryCommand: Int,
        @SerializedName("descricaoStatus")
        val statusDescription: String
)

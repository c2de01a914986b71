/*
 * Carries url, message and tempoRestante fields, with tempoRestante read by Gson from the JSON key
 * tempo_restante.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelLinkTemporary(

    val url: String,

    val message: String,

    @SerializedName("tempo_restante")
    val tempoRestante: String
)

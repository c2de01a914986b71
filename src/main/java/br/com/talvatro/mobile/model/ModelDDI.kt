/*
 * Pairs a country description with its ddi value, which arrives here as a string.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelDDI(
        @SerializedName("descricaoPais")
        val country: String,
        @SerializedName("ddi")
        val ddi: String
)

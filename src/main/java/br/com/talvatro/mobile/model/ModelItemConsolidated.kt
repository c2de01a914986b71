/*
 * One row of a consolidated report: a description with its current value, past value and
 * difference, all kept as strings read from JSON.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelItemConsolidated(
        @SerializedName("descricao")
        val description: String,
        @SerializedName("valorAtual")
        val currentValue: String,
        @SerializedName("valorAnterior")
        val pastValue: String,
        @SerializedName("diferenca")
        val difference: String
)

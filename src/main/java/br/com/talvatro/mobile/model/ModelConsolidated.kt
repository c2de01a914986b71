/*
 * Consolidated report read from JSON: a current period and a comparison period, each bounded by
 * Long dates, plus the list of items whose current and past values are compared.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelConsolidated(
        @SerializedName("dataInicial")
        val dateInitial: Long,
        @SerializedName("dataFinal")
        val dateFinal: Long,
        @SerializedName("dataComparacaoInicial")
        val dateComparisionInitial: Long,
        @SerializedName("dataComparacaoFinal")
        val dateComparisionFinal: Long,
        @SerializedName("consolidado")
        val consolidated: List<ModelItemConsolidated>
)

/*
 * Fuel type option, an id and description pair read from JSON.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelFuelType(
        @SerializedName("id")
        val id: Int,
        @SerializedName("descricao")
        val description: String
)

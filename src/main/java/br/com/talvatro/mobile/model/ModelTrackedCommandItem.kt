/*
 * Gson model of one output command: a port number and its description.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelTrackedCommandItem (

    @SerializedName("porta")
    val output: Int,
    @SerializedName("descricao")
    val outputDescription: String
)

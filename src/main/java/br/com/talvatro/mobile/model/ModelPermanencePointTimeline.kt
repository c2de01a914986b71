/*
 * Groups a list of ModelPermanencePoint entries, read from the pontos key, under one idPonto and
 * description.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelPermanencePointTimeline (@SerializedName("idPonto") val idPonto : Long,
                                    @SerializedName("descricao") val description : String,
                                    @SerializedName("pontos") val listPoint : List<ModelPermanencePoint>)

/*
 * Gson model wrapping a list of output command items under data.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelTrackedCommand(
    @SerializedName("data")
    val listOutput : List<ModelTrackedCommandItem>
)

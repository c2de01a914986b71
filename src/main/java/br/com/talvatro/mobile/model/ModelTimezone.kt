/*
 * Timezone entry filled by Gson, where the id key fills id_timezone and offset stays a String.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelTimezone(
    @SerializedName("id")
    val id_timezone: Int,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("offset")
    val offset: String
)

/*
 * Address record filled by Gson, which maps the Portuguese JSON keys in each SerializedName onto
 * English property names. Every field is nullable, so a key missing from the JSON leaves that
 * property null.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelAddress(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("cidade")
        val city: String?,
        @SerializedName("rua")
        val street: String?,
        @SerializedName("numero")
        val number: String?,
        @SerializedName("cep")
        val postalCode: String?,
        @SerializedName("uf")
        val uf: String?,
        @SerializedName("estado")
        val state: String?,
        @SerializedName("pais")
        val country: String?,
        @SerializedName("enderecoFormatado")
        val formattedAddress: String?,
        @SerializedName("idLocalizacao")
        val idLocation: String?,
        @SerializedName("bairro")
        val neighborhood: String?
)

/*
 * Holds one point type id and its text, read from idTipo and descricao.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelPointReferenceType(@SerializedName("idTipo") val id : Int,
                              @SerializedName("descricao") val descriptiom : String)

/*
 * Holds one flag, ativo, with no SerializedName, so its JSON key is the property name itself.
 */
package br.com.talvatro.mobile.model

class ModelCheckActivePassword(
        var ativo: Boolean
)

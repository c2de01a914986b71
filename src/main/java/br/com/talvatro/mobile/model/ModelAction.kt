/*
 * Holds one action entry: its kind, an icon resource id, a label, an id, and a mutable click
 * target that defaults to 0.
 */
package br.com.talvatro.mobile.model

import br.com.talvatro.mobile.constant.EnumAction

class ModelAction(
        val action: EnumAction,
        drawable: Int,
        val description: String,
        val id: Int = 0,
        idFavoriteFunctionality: Int = 0
) {
    val icon = drawable
    var clickAction = idFavoriteFunctionality
}

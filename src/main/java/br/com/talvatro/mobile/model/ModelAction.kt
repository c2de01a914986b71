package br.com.talvatro.mobile.model

import br.com.talvatro.mobile.constant.EnumAction

/**
 * id and clickAction default to 0 when the caller omits them.
 */
class ModelAction(
        val action: EnumAction,
        val icon: Int,
        val description: String,
        val id: Int = 0,
        var clickAction: Int = 0
)

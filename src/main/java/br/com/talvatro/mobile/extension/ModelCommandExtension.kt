/*
 * Chooses the icon and description text shown for a command, based on its categoryCommand and
 * status codes. Both functions run their checks in sequence and let later matches overwrite
 * earlier ones, so a matching status decides the result over the category alone.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelCommand

/**
 * Category 1 or 2 sets a base icon, and any other category leaves null. Statuses 4/6, 5 and 3 then
 * replace that base. For example, category 1 with status 5 gives ic_block_canceled, and category 7
 * with status 0 returns null.
 */
fun ModelCommand.getIconStatusCommand(context: Context): Drawable? {
    var drawable: Drawable? = null
    if (categoryCommand == 1) {
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_block_blocked)
    } else if (categoryCommand == 2) {
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_block_unblocked)
    }
    if (status == 4 || status == 6) {
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_block_fail)
    }
    if (status == 5) {
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_block_canceled)
    }
    if (status == 3) {
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_no_return_command)
    }
    return drawable
}

/**
 * Starts from statusDescription and replaces it only when a status/category pair matches. The
 * status values tested never overlap, so at most one replacement applies. Status 0 and 2 give the
 * same text for a given category. Status 1 keeps statusDescription, even when it is null.
 */
fun ModelCommand.getDescriptionCommand(context: Context): String? {
    var description = statusDescription
    if (status == 3) {
        description = context.getString(R.string.comando_sem_retorno)
    }
    if (status == 5) {
        description = context.getString(R.string.comando_envio_cancelado)
    }
    if (status == 6 || status == 4) {
        description = context.getString(R.string.comando_falha_envio)
    }
    if (status == 0 && categoryCommand == 1) {
        description = context.getString(R.string.comando_envio_bloqueio)
    }
    if (status == 2 && categoryCommand == 1) {
        description = context.getString(R.string.comando_envio_bloqueio)
    }
    if (status == 0 && categoryCommand == 2) {
        description = context.getString(R.string.comando_envio_desbloqueio)
    }
    if (status == 2 && categoryCommand == 2) {
        description = context.getString(R.string.comando_envio_desbloqueio)
    }
    return description
}

/*
 * Maps a sound preference's title to a localized description string, using the common-alerts text
 * for any title it does not know.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelPreferenceSound

fun ModelPreferenceSound.toDescriptionList(context: Context): String {
    // Titles must match these literals exactly, including case and accents, or they get the
    // common-alerts text.
    return when (title) {
        "Alertas Comuns" ->
            context.getString(R.string.alertasComum)
        "Alertas de Pânico" ->
            context.getString(R.string.alertasPanico)
        "Alertas de Cerca" ->
            context.getString(R.string.alertasCerca)
        else ->
            context.getString(R.string.alertasComum)
    }
}

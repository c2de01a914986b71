/*
 * Turns a failed response's tag into a map from a localized message to an alert type. A
 * no-connection tag gives one NO_CONNECTION entry, cancelled and unknown-error tags give an empty
 * map, and any other tag gives a generic ERROR entry.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.network.constant.TagResponse
import br.com.talvatro.mobile.network.response.ModelResponse
import java.util.HashMap
import java.util.Locale

fun ModelResponse.toResponseFailure(
    context: Context,
): HashMap<String, EnumAlertType> {
    val messageAlert = HashMap<String, EnumAlertType>()
    // The tag must equal the lowercase enum name to match. For example, the NO_CONNECTION constant
    // lowercases to "no_connection".
    when (this.tag) {
        TagResponse.NO_CONNECTION.toString().lowercase(Locale.getDefault()) ->
            messageAlert[context.getString(R.string.semConexao)] =
                EnumAlertType.NO_CONNECTION
        // The cancelled and unknown-error tags add nothing, so the caller gets an empty map for
        // them.
        TagResponse.CANCELED.toString().lowercase(Locale.getDefault()) -> { }
        TagResponse.UNKNOWN_ERROR.toString().lowercase(Locale.getDefault()) -> { }
        else ->
            messageAlert[context.getString(R.string.erroDesconhecido)] =
                EnumAlertType.ERROR
    }
    return messageAlert
}

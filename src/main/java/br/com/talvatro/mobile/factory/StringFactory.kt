/*
 * Looks up a string resource id by its name in the app's own package; 0 means no match.
 */
package br.com.talvatro.mobile.factory

import android.content.Context

class StringFactory {
    companion object {
        fun getIdStringByString(context: Context, nameString: String) = context.resources.getIdentifier(nameString, "string", context.packageName)
    }
}

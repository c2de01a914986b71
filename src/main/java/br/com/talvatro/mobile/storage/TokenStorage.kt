/*
 * Keeps the auth token as Gson JSON in shared preferences, and every accessor re-reads and parses
 * it, so results follow the last save or delete.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelToken
import br.com.talvatro.mobile.util.getCurrentTimestamp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class TokenStorage(val context: Context) : PreferencesStorage(context) {

    private val keyToken = "token"

    fun getToken(): ModelToken? {
        val token = getPreferences().getString(keyToken, "{}")
        val listType: Type = object : TypeToken<ModelToken?>() {}.type

        return Gson().fromJson(token, listType)
    }

    /**
     * Shifting the expiry changes the caller's ModelToken as well as the stored JSON.
     */
    fun saveToken(modelToken: ModelToken) {

        // Store the expiry as an absolute timestamp instead of a relative duration
        modelToken.expiresIn += getCurrentTimestamp()

        val tokenJson = Gson().toJson(modelToken)

        getEditor()
            .putString(keyToken, tokenJson)
            .commit()
    }

    fun deleteToken() {
        getEditor()
            .remove(keyToken)
            .apply()
    }

    fun getAccessToken(): String? {
        return getToken()?.accessToken
    }

    fun getStringScopes(): List<Int> {
        // Splits scope on single spaces and parses each part with toInt, which throws
        // NumberFormatException on any part that is not an integer; a missing token or scope gives
        // an empty list.
        return getToken()?.scope?.split(" ")?.map { it.toInt() } ?: emptyList()
    }

    fun isAuthenticatedUser(): Boolean {
        return getToken()?.isAuthenticate() ?: false
    }
}

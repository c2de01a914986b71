/*
 * Token response filled by Gson from snake_case keys such as access_token and expires_in. The
 * access, refresh and type strings are read-only, expiresIn and scope can be reassigned, and
 * isAuthenticate looks at the two token fields.
 */
package br.com.talvatro.mobile.model

import com.google.gson.annotations.SerializedName

class ModelToken (
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("expires_in")
    var expiresIn: Long,

    @SerializedName("token_type")
    val typeToken: String,

    @SerializedName("scope")
    var scope: String,

    @SerializedName("refresh_token")
    val refreshToken:String
)
{
    fun isAuthenticate(): Boolean {
        return (accessToken != null || refreshToken != null)
    }
}

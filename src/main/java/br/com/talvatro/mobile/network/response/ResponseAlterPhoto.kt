/*
 * Extracts the "fotoPerfil" string from a response, giving null when the body is null or lacks
 * that key.
 */
package br.com.talvatro.mobile.network.response

import org.json.JSONObject

class ResponseAlterPhoto {
    companion object {
        fun urlPhoto(json: JSONObject?): String? {

            return if (json != null && json.has("fotoPerfil")) {
                json.getString("fotoPerfil")
            } else {
                null
            }
        }
    }
}

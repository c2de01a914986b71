/*
 * Outcome tags; RunRequest sends lowercased names, e.g. NO_CONNECTION as "no_connection".
 */
package br.com.talvatro.mobile.network.constant

enum class TagResponse {
    INVALID_TOKEN,
    INVALID_GRANT,
    UNKNOWN_ERROR,
    NO_CONNECTION,
    CONVERSION_ERROR,
    CANCELED
}

/*
 * Names the HTTP verbs; RunRequest passes each enum name to OkHttp unchanged.
 */
package br.com.talvatro.mobile.network.constant

enum class RequestMethod {
    GET,
    POST,
    PUT,
    DELETE
}

/*
 * Holds seven required, non-null String values, all passed together at construction.
 */
package br.com.talvatro.mobile.network.parameter

class ParamPushNotificationRegister(
    val pushId: String,
    val so: String,
    val idioma: String,
    val modelo: String,
    val versao: String,
    val fabricante: String,
    val timezone: String,
)

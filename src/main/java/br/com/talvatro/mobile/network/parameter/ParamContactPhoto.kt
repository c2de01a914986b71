/*
 * Holds one nullable base64 String, so it can be built with null instead of data.
 */
package br.com.talvatro.mobile.network.parameter

class ParamContactPhoto(
    val base64: String?
)

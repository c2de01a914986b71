/*
 * Wraps one search String, with no trimming or validation done here.
 */
package br.com.talvatro.mobile.network.parameter

class ParamAddressAutoComplete(
    val search: String
)

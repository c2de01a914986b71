/*
 * Declared open so that ParamNotificationId can extend it, and both its search and
 * timestampInicial are nullable Strings.
 */
package br.com.talvatro.mobile.network.parameter

open class ParamNotificationList(
    val search: String?,
    val timestampInicial: String?
)

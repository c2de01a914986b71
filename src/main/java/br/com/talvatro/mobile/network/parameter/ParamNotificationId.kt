/*
 * Passes null search and timestampInicial to its parent, so it adds only a String id.
 */
package br.com.talvatro.mobile.network.parameter

class ParamNotificationId(
    val id: String
) : ParamNotificationList(null, null)

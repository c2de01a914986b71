/*
 * Pairs a pushId String with an Int status; neither value is range-checked.
 */
package br.com.talvatro.mobile.network.parameter

class ParamPushNotificationStatus(
    val pushId: String,
    val status: Int,
)

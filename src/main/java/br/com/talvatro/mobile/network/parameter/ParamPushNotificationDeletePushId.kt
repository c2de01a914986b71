/*
 * Wraps one read-only pushId String; nothing is validated when it is constructed.
 */
package br.com.talvatro.mobile.network.parameter

class ParamPushNotificationDeletePushId(
    val pushId: String,
)

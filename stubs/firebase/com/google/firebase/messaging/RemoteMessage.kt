// Stand-in for Firebase's RemoteMessage, not the vendor's code: built from a Bundle; "gcm.n.*" keys make the
// notification, the other string keys the data.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {
    class Notification(b: Bundle) {
        val title: String? = b.getString("gcm.n.title")
        val body: String? = b.getString("gcm.n.body")
        val channelId: String? = b.getString("gcm.n.android_channel_id")
        val clickAction: String? = b.getString("gcm.n.click_action")
    }

    val data: Map<String, String> =
        bundle.keySet().filter { !it.startsWith("gcm.n.") }.mapNotNull { k -> bundle.getString(k)?.let { k to it } }.toMap()

    val notification: Notification? = if (bundle.keySet().any { it.startsWith("gcm.n.") }) Notification(bundle) else null
}

// Stand-in for Firebase's FirebaseMessagingService, not the vendor's code: a plain Service whose hooks do nothing.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Nothing here calls these hooks, unlike Firebase's service.
 */
open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

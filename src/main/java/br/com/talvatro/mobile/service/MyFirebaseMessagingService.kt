/*
 * Receives Firebase Cloud Messaging pushes and shows them as system notifications. A message with
 * a notification part produces one that opens DetailNotificationActivity with the alert id, taking
 * its title and text from the notification or else from data fields. Separately, a data field
 * named link produces a notification that opens that URI. Both use notification id 1002, so when
 * both apply, the later one replaces the earlier.
 */
package br.com.talvatro.mobile.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.ui.activity.notification.DetailNotificationActivity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(newToken: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Only messages that carry a notification payload enter this branch; FCM calls this method
        // for such messages while the app is in the foreground.
        remoteMessage.notification?.let { localNotification ->
            remoteMessage.data.let { remoteData ->
                val title = localNotification.title ?: remoteData["title"]
                // Notification fields win, and the data keys title and description fill in only
                // when those fields are null.
                val body = localNotification.body ?: remoteData["description"]
                // Falls back to the general channel when the message names no channel.
                val channelId =
                    localNotification.channelId
                        ?: getString(R.string.channelIdNotificationGerais)
                localNotification.clickAction
                Intent(this, DetailNotificationActivity::class.java).apply {
                    // The extra named remoteMessage holds only the id_alerta data value, which may
                    // be null.
                    putExtra("remoteMessage", remoteData["id_alerta"])

                    val pendingIntent = TaskStackBuilder.create(this@MyFirebaseMessagingService).run {
                        // Adds the activity's parent chain, so back navigation from the detail
                        // screen goes through it.
                        addNextIntentWithParentStack(this@apply)
                        // Request code 0 with FLAG_UPDATE_CURRENT makes later pushes reuse the
                        // same PendingIntent and replace its extras; Android S and above require
                        // an explicit mutability flag.
                        getPendingIntent(
                            0,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                        )
                    }
                    // Create the notification here
                    val notification = NotificationCompat.Builder(
                        this@MyFirebaseMessagingService,
                        channelId
                    ).apply {
                        setContentTitle(title)
                        setContentText(body)
                        setContentIntent(pendingIntent)
                        setSmallIcon(R.drawable.ic_push_notification_default)
                        setColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.colorAccent
                            )
                        )
                        setAutoCancel(true)
                    }.build()

                    // Get a reference to our notification manager, then trigger the notification
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // The fixed id means a new push replaces the one shown before instead of
                    // stacking.
                    notificationManager.notify(
                        1002,
                        notification
                    )
                }
            }
        }
        // Runs whether or not the first branch did.
        if (remoteMessage.data["link"] != null) {
            val titulo = remoteMessage.data["title"]
            val text = remoteMessage.data["description"]
            val channelId =
                getString(R.string.channelIdNotificationGerais)
            // Uri.parse does not validate the link; any app that handles ACTION_VIEW for it may
            // open it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(remoteMessage.data["link"]))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // From S on, the intent is immutable; earlier versions cancel any existing matching
            // PendingIntent before creating a new one.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            }
            // Create the notification here
            val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle(titulo)
                .setContentText(text)
                .setSmallIcon(R.drawable.ic_push_notification_default)
                .setColor(
                    ContextCompat
                        .getColor(
                            applicationContext,
                            R.color.colorAccent
                        )
                )
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

            // Get a reference to our notification manager, then trigger the notification
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Same id as the first branch, so this notification overwrites that one.
            notificationManager.notify(
                1002,
                notification
            )
        }
    }
}

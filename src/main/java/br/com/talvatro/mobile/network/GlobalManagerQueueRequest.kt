/*
 * Holds one app-wide QueueRequest, null until queueRequestInit creates or replaces it.
 */
package br.com.talvatro.mobile.network

import android.content.Context

var applicationQueueRequest : QueueRequest? = null

fun queueRequestInit(context: Context) {
    applicationQueueRequest = QueueRequest(context)
}

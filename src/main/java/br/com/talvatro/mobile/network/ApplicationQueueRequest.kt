/*
 * Returns the shared applicationQueueRequest; callers must handle null.
 */
package br.com.talvatro.mobile.network

fun getApplicationQueueRequest(): QueueRequest? = applicationQueueRequest

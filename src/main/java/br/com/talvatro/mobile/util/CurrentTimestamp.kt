/*
 * Calls getCurrentTimestamp on every read, so each access gives a fresh value.
 */
package br.com.talvatro.mobile.util

val currentTimestamp: Long get() = getCurrentTimestamp()

/*
 * Holds one process-wide AutomaticUpdate; each init call creates a new instance, which starts
 * connecting.
 */
@file:JvmName("AutomaticUpdateKt")

package br.com.talvatro.mobile.service

import android.content.Context

var applicationAutomaticUpdate: AutomaticUpdate? = null

fun initApplicationAutomaticUpdate(context: Context) {
    applicationAutomaticUpdate = AutomaticUpdate(context)
}

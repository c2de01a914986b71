/*
 * Reports whether the active network is connected, read fresh on every access; no active network
 * counts as offline.
 */
package br.com.talvatro.mobile.network.service

import android.content.Context
import android.net.ConnectivityManager

class ServiceInternetConnection(private val context: Context) {
    val isConnected: Boolean
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}

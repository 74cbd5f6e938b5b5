/*
 * True only when an active network exists and reports connected; a missing connectivity service
 * also gives false. Uses the deprecated NetworkInfo API.
 */
package com.garvidor.barexamlibrary.utils.network_helper

import android.content.Context
import android.net.ConnectivityManager

class NetworkHelper(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}

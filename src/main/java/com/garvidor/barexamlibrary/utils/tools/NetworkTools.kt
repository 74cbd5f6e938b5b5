/*
 * Makes a new NetworkHelper per call, so callers need only a Context.
 */
package com.garvidor.barexamlibrary.utils.tools

import android.content.Context
import com.garvidor.barexamlibrary.utils.network_helper.NetworkHelper

class NetworkTools {

    fun isConnected(context: Context): Boolean = NetworkHelper(context).isNetworkConnected()
}

/*
 * Answers whether the device currently has a connected network, using the ConnectivityManager's
 * active network.
 */
package ir.welnevo.dictionarymodule.utils.network_helper

import android.content.Context
import android.net.ConnectivityManager

class NetworkHelper(private val context: Context) {

    /**
     * True when the device has a connected network.
     */
    fun isNetworkConnected(): Boolean {
        // With no ConnectivityManager the answer is false rather than an exception.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
        // Null when there is no active network, which also yields false.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}

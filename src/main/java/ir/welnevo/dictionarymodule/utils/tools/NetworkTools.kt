package ir.welnevo.dictionarymodule.utils.tools

import ir.welnevo.dictionarymodule.utils.network_helper.NetworkHelper

class NetworkTools(private val networkHelper: NetworkHelper) {

    /**
     * True when a request can be sent now.
     */
    fun isOnline(): Boolean = networkHelper.isNetworkConnected()
}

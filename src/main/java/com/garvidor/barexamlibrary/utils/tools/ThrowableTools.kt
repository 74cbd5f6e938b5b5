package com.garvidor.barexamlibrary.utils.tools

import android.content.Context
import com.garvidor.barexamlibrary.R
import java.io.IOException
import java.net.SocketTimeoutException

// The message shown for a failure that is not an answer of the server (no network, timeout, bad JSON)
class ThrowableTools {

    fun initThrowableMessage(context: Context, throwable: Throwable): String {
        return when (throwable) {
            is SocketTimeoutException -> context.getString(R.string.quiz_error_timeout)
            is IOException -> context.getString(R.string.quiz_error_network)
            else -> context.getString(R.string.quiz_error_unknown)
        }
    }
}

/*
 * An HttpException first tries the server's error body and then its status code. Any other
 * Throwable goes to ThrowableTools, and a value that is not a Throwable gets the unknown-error
 * text.
 */
package com.garvidor.barexamlibrary.utils.tools

import android.content.Context
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.error_model.ResponseErrorModel
import com.google.gson.Gson
import retrofit2.HttpException

// The message for a failed request: the server's {"message"} of an HTTP error, or ThrowableTools' text
class HandelErrorTools {

    fun initErrorMessage(context: Context, error: Any, throwableTools: ThrowableTools, gson: Gson): String {
        return when (error) {
            is HttpException -> initHttpMessage(context, error, gson)
            is Throwable -> throwableTools.initThrowableMessage(context, error)
            else -> context.getString(R.string.quiz_error_unknown)
        }
    }

    private fun initHttpMessage(context: Context, error: HttpException, gson: Gson): String {
        // A missing body or unparseable JSON gives null instead of throwing, so the status
        // fallback runs.
        val message = try {
            gson.fromJson(error.response()?.errorBody()?.string(), ResponseErrorModel::class.java)?.message
        } catch (e: Exception) {
            null
        }
        if (!message.isNullOrEmpty()) return message
        // For example, a 401 with an empty body gives the login text, and a 500 gives the server
        // text.
        return if (error.code() == 401) context.getString(R.string.quiz_error_login)
        else context.getString(R.string.quiz_error_server)
    }
}

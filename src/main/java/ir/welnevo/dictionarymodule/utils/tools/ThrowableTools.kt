package ir.welnevo.dictionarymodule.utils.tools

import android.content.Context
import com.google.gson.Gson
import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.data.model.error_model.ResponseErrorModel
import retrofit2.HttpException
import java.io.IOException

class ThrowableTools(private val context: Context, private val gson: Gson) {

    /**
     * The message to show for a failed call: the server's {"message"} of an HTTP error,
     * a network message for an I/O failure, a general one otherwise.
     */
    fun getThrowableError(throwable: Throwable): String {
        return when (throwable) {
            is HttpException -> getHttpError(throwable)
            is IOException -> context.getString(R.string.dic_error_network)
            else -> context.getString(R.string.dic_error_server)
        }
    }

    private fun getHttpError(exception: HttpException): String {
        val message = try {
            exception.response()?.errorBody()?.string()?.let {
                gson.fromJson(it, ResponseErrorModel::class.java)?.message
            }
        } catch (e: Exception) {
            null
        }
        return if (message.isNullOrEmpty()) context.getString(R.string.dic_error_server) else message
    }
}

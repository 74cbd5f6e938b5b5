/*
 * Gson shape of an error body that holds only a nullable message.
 */
package com.garvidor.barexamlibrary.data.model.error_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseErrorModel(
    @SerializedName("message")
    val message: String?
)

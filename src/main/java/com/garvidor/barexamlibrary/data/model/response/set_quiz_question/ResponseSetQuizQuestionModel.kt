/*
 * Gson model of the reply to sending an answer: a status flag plus an optional message.
 */
package com.garvidor.barexamlibrary.data.model.response.set_quiz_question

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseSetQuizQuestionModel(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?
)

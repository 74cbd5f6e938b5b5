/*
 * Gson model of one answer choice: an id, which AnswerAdapter compares against its selection, and
 * nullable title text.
 */
package com.garvidor.barexamlibrary.data.model.response.get_quiz_question

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Answer(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?
)

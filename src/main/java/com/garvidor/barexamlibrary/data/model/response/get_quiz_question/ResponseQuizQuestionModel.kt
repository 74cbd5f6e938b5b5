package com.garvidor.barexamlibrary.data.model.response.get_quiz_question

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseQuizQuestionModel(
    @SerializedName("data")
    val data: Question?,
    // number of questions of the quiz
    @SerializedName("total")
    val total: Int,
    // 0-based position of [data] in the quiz
    @SerializedName("position")
    val position: Int
)

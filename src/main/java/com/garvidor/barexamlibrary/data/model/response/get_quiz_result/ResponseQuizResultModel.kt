package com.garvidor.barexamlibrary.data.model.response.get_quiz_result

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// data is null while the user has no answer in the quiz
@Keep
data class ResponseQuizResultModel(
    @SerializedName("data")
    val data: QuizResult?
)

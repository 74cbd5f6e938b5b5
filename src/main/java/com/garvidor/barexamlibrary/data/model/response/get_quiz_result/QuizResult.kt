/*
 * Gson model of a quiz's scored result: counts of total, correct, wrong and unanswered questions,
 * the percent as a whole number, a title, and a date kept as raw text.
 */
package com.garvidor.barexamlibrary.data.model.response.get_quiz_result

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizResult(
    @SerializedName("quiz_id")
    val quizId: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("correct")
    val correct: Int,
    @SerializedName("wrong")
    val wrong: Int,
    @SerializedName("unanswered")
    val unanswered: Int,
    @SerializedName("percent")
    val percent: Int,
    @SerializedName("date")
    val date: String?
)

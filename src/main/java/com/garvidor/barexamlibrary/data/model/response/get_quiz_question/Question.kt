/*
 * Gson model of one quiz question: optional image, sound and video references, its answer choices,
 * and selectedAnswerId, the id of an already chosen answer, matched against Answer.id.
 */
package com.garvidor.barexamlibrary.data.model.response.get_quiz_question

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Question(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("sound")
    val sound: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("answers")
    val answers: List<Answer>?,
    // the user's answer so far, 0 = none
    @SerializedName("selected_answer_id")
    val selectedAnswerId: Int
)

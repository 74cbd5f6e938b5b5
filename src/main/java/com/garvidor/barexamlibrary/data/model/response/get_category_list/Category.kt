/*
 * Gson model of one category: its id, title, an optional image reference and the quizzes listed
 * under it, with the text and list fields nullable.
 */
package com.garvidor.barexamlibrary.data.model.response.get_category_list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Category(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("quizzes")
    val quizzes: List<Quizze>?
)

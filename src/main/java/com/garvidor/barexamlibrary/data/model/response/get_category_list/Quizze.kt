/*
 * Gson model of one quiz listed inside a Category: title, image, question count, price and whether
 * the user has bought it. Only the two text fields are nullable.
 */
package com.garvidor.barexamlibrary.data.model.response.get_category_list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Quizze(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("question_count")
    val questionCount: Int,
    // 0 = free
    @SerializedName("price")
    val price: Int,
    @SerializedName("is_bought")
    val isBought: Boolean
)

/*
 * Gson wrapper for the quiz list call: data holds the categories, or null if absent.
 */
package com.garvidor.barexamlibrary.data.model.response.get_category_list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseCategoryListModel(
    @SerializedName("data")
    val data: List<Category>?
)

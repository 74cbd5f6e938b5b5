/*
 * Gson wrapper whose data field holds one CategoryDetail, or null when the body lacks it.
 */
package com.garvidor.barexamlibrary.data.model.response.get_category_detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseCategoryDetailModel(
    @SerializedName("data")
    val data: CategoryDetail?
)

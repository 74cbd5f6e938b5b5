package com.garvidor.barexamlibrary.data.model.response.get_category_detail

import androidx.annotation.Keep
import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload
import com.google.gson.annotations.SerializedName

// The details of one quiz
@Keep
data class CategoryDetail(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("files")
    val files: List<FileDownload>?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("question_count")
    val questionCount: Int,
    // minutes for the whole exam, 0 = no limit
    @SerializedName("time")
    val time: Int,
    // 0 = free
    @SerializedName("price")
    val price: Int,
    @SerializedName("is_bought")
    val isBought: Boolean,
    @SerializedName("subscription_id")
    val subscriptionId: Int
)

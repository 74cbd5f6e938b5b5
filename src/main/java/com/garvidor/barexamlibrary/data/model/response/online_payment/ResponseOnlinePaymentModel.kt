package com.garvidor.barexamlibrary.data.model.response.online_payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseOnlinePaymentModel(
    @SerializedName("status")
    val status: Boolean,
    // the payment gateway page to open in the browser
    @SerializedName("url")
    val url: String?,
    @SerializedName("message")
    val message: String?
)

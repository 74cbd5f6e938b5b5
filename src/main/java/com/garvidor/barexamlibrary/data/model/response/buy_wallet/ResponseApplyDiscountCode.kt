/*
 * Gson fills these fields from snake_case JSON keys; all but the status flag arrive as strings.
 */
package com.garvidor.barexamlibrary.data.model.response.buy_wallet

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep leaves class and field names intact under code shrinking, so reflection-based Gson lookups
 * still match.
 */
@Keep
data class ResponseApplyDiscountCode(
    @SerializedName("reagent_user")
    @Expose
    val reagentUser : String,

    @SerializedName("percent")
    @Expose
    val percent : String,

    @SerializedName("price_old")
    @Expose
    val priceOld : String,

    @SerializedName("price_new")
    @Expose
    val priceNew : String,

    @SerializedName("message")
    @Expose
    val message : String,

    @SerializedName("status")
    @Expose
    var isStatus : Boolean,

    )

/*
 * Gson fills a status flag and an integer wallet value from the matching JSON keys.
 */
package com.garvidor.barexamlibrary.data.model.response.buy_wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseBuyWalletModel(
    @SerializedName("status")
    val status : Boolean,

    @SerializedName("wallet")
    val wallet : Int

)

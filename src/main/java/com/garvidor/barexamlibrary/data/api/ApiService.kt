/*
 * Retrofit declaration of the quiz module's HTTP endpoints. Each method is a suspending,
 * form-encoded POST whose path comes from a BuildConfig constant, and whose body carries api_token
 * and uuid fields. Retrofit builds the implementation at runtime, and a converter registered on
 * its builder turns each response body into the declared model. ApiHelperImpl wraps every call to
 * catch failures.
 */
package com.garvidor.barexamlibrary.data.api

import com.garvidor.barexamlibrary.data.model.response.buy_wallet.ResponseApplyDiscountCode
import com.garvidor.barexamlibrary.data.model.response.buy_wallet.ResponseBuyWalletModel
import com.garvidor.barexamlibrary.data.model.response.get_category_detail.ResponseCategoryDetailModel
import com.garvidor.barexamlibrary.data.model.response.get_category_list.ResponseCategoryListModel
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.ResponseQuizQuestionModel
import com.garvidor.barexamlibrary.data.model.response.get_quiz_result.ResponseQuizResultModel
import com.garvidor.barexamlibrary.data.model.response.online_payment.ResponseOnlinePaymentModel
import com.garvidor.barexamlibrary.data.model.response.set_quiz_question.ResponseSetQuizQuestionModel
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    @FormUrlEncoded
    @POST(BuildConfig.GET_QUIZ_LIST)
    suspend fun getQuizList(
        @Field("api_token") token: String,
        @Field("uuid") appWebsiteId: String,
        @Field("quiz_id") quizId: String
    ): ResponseCategoryListModel

    @FormUrlEncoded
    @POST(BuildConfig.GET_CATEGORY_DETAIL)
    suspend fun getCategoryDetail(
        @Field("api_token") token: String,
        @Field("uuid") appWebsiteId: String,
        @Field("id") id: Int
    ): ResponseCategoryDetailModel

    /**
     * Int fields go out as decimal text in the form body; for example, limit_count=1 and
     * quiz_id=42 are sent next to api_token and uuid.
     */
    @FormUrlEncoded
    @POST(BuildConfig.GET_QUIZ_QUESTION)
    suspend fun getQuizQuestion(
        @Field("api_token") token: String,
        @Field("uuid") appWebsiteId: String,
        @Field("limit_count") limitCount: Int,
        @Field("quiz_id") quizId: Int
    ): ResponseQuizQuestionModel

    @FormUrlEncoded
    @POST(BuildConfig.SET_QUIZ_QUESTION)
    suspend fun setQuizQuestion(
        @Field("api_token") token: String,
        @Field("uuid") appWebsiteId: String,
        @Field("question_id") questionId: Int,
        @Field("answer_id") answerId: String
    ): ResponseSetQuizQuestionModel

    @FormUrlEncoded
    @POST(BuildConfig.GET_QUIZ_QUESTION_RESULT)
    suspend fun getQuizQuestionResult(
        @Field("api_token") token: String,
        @Field("uuid") appWebsiteId: String,
        @Field("quiz_id") quizId: Int
    ): ResponseQuizResultModel

    /**
     * The discount code goes out under "code" here, but under "discount_code" in buyWallet.
     */
    @FormUrlEncoded
    @POST(BuildConfig.DISCOUNT_APPLY)
    suspend fun discountApply(
        @Field("api_token") token: String,
        @Field("uuid") appWebsiteId: String,
        @Field("id") id: Int,
        @Field("code") code: String
    ): ResponseApplyDiscountCode

    /**
     * returnUri is sent as return_uri, and the reply model carries a url field together with a
     * status flag.
     */
    @FormUrlEncoded
    @POST(BuildConfig.ONLINE_PAYMENT)
    suspend fun onlinePayment(
        @Field("api_token") token: String,
        @Field("uuid") appWebsiteId: String,
        @Field("subscription_id") subscriptionId: Int,
        @Field("return_uri") returnUri: String
    ): ResponseOnlinePaymentModel

    @FormUrlEncoded
    @POST(BuildConfig.BUY_WALLET)
    suspend fun buyWallet(
        @Field("api_token") token: String,
        @Field("uuid") appWebsiteId: String,
        @Field("subscription_id") subscriptionId: Int,
        @Field("discount_code") code: String
    ): ResponseBuyWalletModel
}

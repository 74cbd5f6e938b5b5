/*
 * Repository layer for the quiz screens. Each init function forwards its arguments unchanged to
 * the matching ApiHelper call and returns that result. The expression bodies infer Any as the
 * return type, so results keep ApiHelper's model-or-Exception contract and callers still sort them
 * by type. The class keeps no state of its own.
 */
package com.garvidor.barexamlibrary.data.repository.quiz_repository

import com.garvidor.barexamlibrary.data.api.ApiHelper

class QuizRepository(
    private val apiHelper: ApiHelper
) {
    suspend fun initGetQuizList(token: String, appWebsiteId: String, quizId: String) =
        apiHelper.getQuizList(token, appWebsiteId, quizId)

    suspend fun initGetCategoryDetail(token: String, appWebsiteId: String, id: Int) =
        apiHelper.getCategoryDetail(token, appWebsiteId, id)

    /**
     * Arguments keep their order here, with limitCount before quizId.
     */
    suspend fun initGetQuizQuestion(token: String, appWebsiteId: String, limitCount: Int, quizId: Int) =
        apiHelper.getQuizQuestion(token, appWebsiteId, limitCount, quizId)

    suspend fun initSetQuizQuestion(token: String, appWebsiteId: String, questionId: Int, answerId: String) =
        apiHelper.setQuizQuestion(token, appWebsiteId, questionId, answerId)

    suspend fun initGetQuizQuestionResult(token: String, appWebsiteId: String, quizId: Int) =
        apiHelper.getQuizQuestionResult(token, appWebsiteId, quizId)

    suspend fun initDiscountApply(token: String, appWebsiteId: String, id: Int, code: String) =
        apiHelper.discountApply(token, appWebsiteId, id, code)

    suspend fun initOnlinePayment(token: String, appWebsiteId: String, subscriptionId: Int, returnUri: String) =
        apiHelper.onlinePayment(token, appWebsiteId, subscriptionId, returnUri)

    /**
     * The code passed here reaches the server as discount_code, through ApiService.buyWallet.
     */
    suspend fun initBuyWallet(token: String, appWebsiteId: String, subscriptionId: Int, code: String) =
        apiHelper.buyWallet(token, appWebsiteId, subscriptionId, code)
}

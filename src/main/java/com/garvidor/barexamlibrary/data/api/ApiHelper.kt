/*
 * Suspending contract between the quiz repository and the HTTP layer. Each call takes the user
 * token and an app-site id, plus its own request values. Results are typed Any, so callers must
 * check the runtime type before using one.
 */
package com.garvidor.barexamlibrary.data.api

// Each call returns the response model, or the Exception it failed with
interface ApiHelper {

    /**
     * quizId is a String here, while the other quiz calls take Int ids.
     */
    suspend fun getQuizList(token: String, appWebsiteId: String, quizId: String): Any

    suspend fun getCategoryDetail(token: String, appWebsiteId: String, id: Int): Any

    suspend fun getQuizQuestion(token: String, appWebsiteId: String, limitCount: Int, quizId: Int): Any

    suspend fun setQuizQuestion(token: String, appWebsiteId: String, questionId: Int, answerId: String): Any

    suspend fun getQuizQuestionResult(token: String, appWebsiteId: String, quizId: Int): Any

    suspend fun discountApply(token: String, appWebsiteId: String, id: Int, code: String): Any

    suspend fun onlinePayment(token: String, appWebsiteId: String, subscriptionId: Int, returnUri: String): Any

    suspend fun buyWallet(token: String, appWebsiteId: String, subscriptionId: Int, code: String): Any
}

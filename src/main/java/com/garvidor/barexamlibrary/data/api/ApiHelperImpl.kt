/*
 * Implements ApiHelper by passing each call to the Retrofit ApiService with the same arguments in
 * the same order. Any thrown Exception becomes the return value instead of propagating. Callers
 * therefore get either the decoded response model or an Exception object, and must tell them apart
 * by type.
 */
package com.garvidor.barexamlibrary.data.api

class ApiHelperImpl(private val apiService: ApiService) : ApiHelper {

    override suspend fun getQuizList(token: String, appWebsiteId: String, quizId: String): Any {
        // try is an expression here. Its value is the API result on success, or the caught
        // exception from the catch branch. Connection failures, HTTP error statuses (which
        // Retrofit throws as HttpException) and body-decoding errors all come back this way.
        return try {
            apiService.getQuizList(token, appWebsiteId, quizId)
        } catch (e: Exception) {
            // The exception is returned, not rethrown. Only Exception subclasses are caught, so an
            // Error still propagates to the caller.
            e
        }
    }

    override suspend fun getCategoryDetail(token: String, appWebsiteId: String, id: Int): Any {
        return try {
            apiService.getCategoryDetail(token, appWebsiteId, id)
        } catch (e: Exception) {
            e
        }
    }

    override suspend fun getQuizQuestion(
        token: String,
        appWebsiteId: String,
        limitCount: Int,
        quizId: Int
    ): Any {
        return try {
            // limitCount goes before quizId, matching the ApiService parameter order.
            apiService.getQuizQuestion(token, appWebsiteId, limitCount, quizId)
        } catch (e: Exception) {
            e
        }
    }

    override suspend fun setQuizQuestion(
        token: String,
        appWebsiteId: String,
        questionId: Int,
        answerId: String
    ): Any {
        return try {
            apiService.setQuizQuestion(token, appWebsiteId, questionId, answerId)
        } catch (e: Exception) {
            e
        }
    }

    override suspend fun getQuizQuestionResult(token: String, appWebsiteId: String, quizId: Int): Any {
        return try {
            apiService.getQuizQuestionResult(token, appWebsiteId, quizId)
        } catch (e: Exception) {
            e
        }
    }

    override suspend fun discountApply(token: String, appWebsiteId: String, id: Int, code: String): Any {
        return try {
            apiService.discountApply(token, appWebsiteId, id, code)
        } catch (e: Exception) {
            e
        }
    }

    override suspend fun onlinePayment(
        token: String,
        appWebsiteId: String,
        subscriptionId: Int,
        returnUri: String
    ): Any {
        return try {
            apiService.onlinePayment(token, appWebsiteId, subscriptionId, returnUri)
        } catch (e: Exception) {
            e
        }
    }

    override suspend fun buyWallet(token: String, appWebsiteId: String, subscriptionId: Int, code: String): Any {
        return try {
            apiService.buyWallet(token, appWebsiteId, subscriptionId, code)
        } catch (e: Exception) {
            e
        }
    }
}

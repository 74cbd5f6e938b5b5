/*
 * Starts an online payment for a subscription through the quiz repository, passing a return URI,
 * and posts the response to a LiveData as Any.
 */
package com.garvidor.barexamlibrary.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class QuizViewModelInitOnlinePaymentClosure1x1(
    private val viewModel: QuizViewModel,
    private val token: String,
    private val appWebsiteId: String,
    private val subscriptionId: Int,
    private val returnUri: String,
    private val onlinePaymentMutable: MutableLiveData<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An exception from initOnlinePayment skips postValue, so the LiveData keeps its previous
        // value.
        onlinePaymentMutable.postValue(
            viewModel.quizRepository.initOnlinePayment(
                token,
                appWebsiteId,
                subscriptionId,
                returnUri
            )
        )
    }
}

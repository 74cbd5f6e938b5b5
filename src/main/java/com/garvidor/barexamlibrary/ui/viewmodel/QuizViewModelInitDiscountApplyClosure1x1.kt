/*
 * Runs one initDiscountApply call on the view model's quizRepository with the captured token,
 * appWebsiteId, id and code, and posts the result, typed as Any, to the given LiveData.
 */
package com.garvidor.barexamlibrary.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class QuizViewModelInitDiscountApplyClosure1x1(
    private val viewModel: QuizViewModel,
    private val token: String,
    private val appWebsiteId: String,
    private val id: Int,
    private val code: String,
    private val initSubscriptionDiscountMutable: MutableLiveData<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If initDiscountApply throws, postValue is never reached and the exception leaves invoke.
        initSubscriptionDiscountMutable.postValue(
            viewModel.quizRepository.initDiscountApply(
                token,
                appWebsiteId,
                id,
                code
            )
        )
    }
}

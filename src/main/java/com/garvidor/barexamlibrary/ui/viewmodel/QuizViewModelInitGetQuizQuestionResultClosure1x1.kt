/*
 * Fetches the result of one quiz by numeric quizId through the repository and posts it to a
 * LiveData, which delivers it to observers on the main thread.
 */
package com.garvidor.barexamlibrary.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class QuizViewModelInitGetQuizQuestionResultClosure1x1(
    private val viewModel: QuizViewModel,
    private val token: String,
    private val appWebsiteId: String,
    private val quizId: Int,
    private val quizResultMutable: MutableLiveData<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        quizResultMutable.postValue(viewModel.quizRepository.initGetQuizQuestionResult(token, appWebsiteId, quizId))
    }
}

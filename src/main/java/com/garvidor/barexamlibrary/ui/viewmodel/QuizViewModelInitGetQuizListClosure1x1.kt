/*
 * Requests the quiz list for a String quizId from the repository and publishes whatever it returns
 * to a LiveData typed as Any.
 */
package com.garvidor.barexamlibrary.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class QuizViewModelInitGetQuizListClosure1x1(
    private val viewModel: QuizViewModel,
    private val token: String,
    private val appWebsiteId: String,
    private val quizId: String,
    private val quizListMutable: MutableLiveData<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Observers receive this value on the main thread.
        quizListMutable.postValue(viewModel.quizRepository.initGetQuizList(token, appWebsiteId, quizId))
    }
}

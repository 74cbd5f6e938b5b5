/*
 * Submits an answer, given as a String answerId, for one question through the quiz repository and
 * posts the repository's reply to a LiveData as Any.
 */
package com.garvidor.barexamlibrary.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class QuizViewModelInitSetQuizQuestionClosure1x1(
    private val viewModel: QuizViewModel,
    private val token: String,
    private val appWebsiteId: String,
    private val questionId: Int,
    private val answerId: String,
    private val setQuizQuestionMutable: MutableLiveData<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Observers may see only the latest of several quickly repeated posts.
        setQuizQuestionMutable.postValue(
            viewModel.quizRepository.initSetQuizQuestion(
                token,
                appWebsiteId,
                questionId,
                answerId
            )
        )
    }
}

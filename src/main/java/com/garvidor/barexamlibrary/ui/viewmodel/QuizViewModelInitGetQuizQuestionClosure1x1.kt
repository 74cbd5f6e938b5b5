/*
 * Fetches quiz questions for a numeric quizId with a limit count and posts the repository's result
 * to a LiveData as Any.
 */
package com.garvidor.barexamlibrary.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a CoroutineScope is expected.
 */
internal class QuizViewModelInitGetQuizQuestionClosure1x1(
    private val viewModel: QuizViewModel,
    private val token: String,
    private val appWebsiteId: String,
    private val limitCount: Int,
    private val quizId: Int,
    private val quizQuestionMutable: MutableLiveData<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Argument order is token, appWebsiteId, limitCount, then quizId, so the limit comes
        // before the id.
        quizQuestionMutable.postValue(
            viewModel.quizRepository.initGetQuizQuestion(
                token,
                appWebsiteId,
                limitCount,
                quizId
            )
        )
    }
}

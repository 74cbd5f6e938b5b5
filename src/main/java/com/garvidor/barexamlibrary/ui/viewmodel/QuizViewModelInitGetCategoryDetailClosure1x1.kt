/*
 * Loads category details through the view model's quizRepository and posts the returned value to a
 * LiveData, whose observers receive it on the main thread.
 */
package com.garvidor.barexamlibrary.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class QuizViewModelInitGetCategoryDetailClosure1x1(
    private val viewModel: QuizViewModel,
    private val token: String,
    private val appWebsiteId: String,
    private val id: Int,
    private val initCategoryDetailsMutable: MutableLiveData<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Observers may see only the latest of several quickly repeated posts.
        initCategoryDetailsMutable.postValue(viewModel.quizRepository.initGetCategoryDetail(token, appWebsiteId, id))
    }
}

/*
 * Every request follows the same pattern. A new MutableLiveData is created, a coroutine is
 * launched in viewModelScope on Dispatchers.IO, and the LiveData is returned right away while the
 * value arrives later. Because each call makes its own LiveData, every caller observes one
 * request, and repeated calls never share results. The coroutines stop when the ViewModel is
 * cleared.
 */
package com.garvidor.barexamlibrary.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvidor.barexamlibrary.data.repository.quiz_repository.QuizRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Each init* call posts the model, or the Exception, into the LiveData it returns
class QuizViewModel(val quizRepository: QuizRepository) : ViewModel() {

    /**
     * The block given to launch receives this ViewModel, the arguments and the LiveData to fill.
     */
    fun initGetQuizList(token: String, appWebsiteId: String, quizId: String): LiveData<Any> {
        val quizListMutable = MutableLiveData<Any>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = QuizViewModelInitGetQuizListClosure1x1(this, token, appWebsiteId, quizId, quizListMutable)
        )
        return quizListMutable
    }

    /**
     * Fills a LiveData with the detail of the given category id.
     */
    fun initGetCategoryDetail(token: String, appWebsiteId: String, id: Int): LiveData<Any> {
        val initCategoryDetailsMutable = MutableLiveData<Any>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = QuizViewModelInitGetCategoryDetailClosure1x1(this, token, appWebsiteId, id, initCategoryDetailsMutable)
        )
        return initCategoryDetailsMutable
    }

    /**
     * Fills a LiveData with the questions for quizId, limited by limitCount.
     */
    fun initGetQuizQuestion(token: String, appWebsiteId: String, limitCount: Int, quizId: Int): LiveData<Any> {
        val quizQuestionMutable = MutableLiveData<Any>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = QuizViewModelInitGetQuizQuestionClosure1x1(
                this, token, appWebsiteId, limitCount, quizId, quizQuestionMutable
            )
        )
        return quizQuestionMutable
    }

    /**
     * Sends the given answerId for questionId and fills a LiveData with the answer.
     */
    fun initSetQuizQuestion(token: String, appWebsiteId: String, questionId: Int, answerId: String): LiveData<Any> {
        val setQuizQuestionMutable = MutableLiveData<Any>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = QuizViewModelInitSetQuizQuestionClosure1x1(
                this, token, appWebsiteId, questionId, answerId, setQuizQuestionMutable
            )
        )
        return setQuizQuestionMutable
    }

    /**
     * Gives the stored result of one quiz. QuizDetailsFragment and ResultQuizFragment both call
     * it.
     */
    fun initGetQuizQuestionResult(token: String, appWebsiteId: String, quizId: Int): LiveData<Any> {
        val quizResultMutable = MutableLiveData<Any>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = QuizViewModelInitGetQuizQuestionResultClosure1x1(this, token, appWebsiteId, quizId, quizResultMutable)
        )
        return quizResultMutable
    }

    /**
     * id is the subscription id. The LiveData receives the discount answer.
     */
    fun initDiscountApply(token: String, appWebsiteId: String, id: Int, code: String): LiveData<Any> {
        val initSubscriptionDiscountMutable = MutableLiveData<Any>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = QuizViewModelInitDiscountApplyClosure1x1(
                this, token, appWebsiteId, id, code, initSubscriptionDiscountMutable
            )
        )
        return initSubscriptionDiscountMutable
    }

    /**
     * returnUri is passed on for the payment page.
     */
    fun initOnlinePayment(token: String, appWebsiteId: String, subscriptionId: Int, returnUri: String): LiveData<Any> {
        val onlinePaymentMutable = MutableLiveData<Any>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = QuizViewModelInitOnlinePaymentClosure1x1(
                this, token, appWebsiteId, subscriptionId, returnUri, onlinePaymentMutable
            )
        )
        return onlinePaymentMutable
    }

    fun initBuyWallet(token: String, appWebsiteId: String, subscriptionId: Int, code: String): LiveData<Any> {
        val buyWalletMutable = MutableLiveData<Any>()
        // postValue is needed because the coroutine runs on an IO thread, while setValue may only
        // be called on the main thread. The whole repository result goes into the LiveData
        // unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            buyWalletMutable.postValue(quizRepository.initBuyWallet(token, appWebsiteId, subscriptionId, code))
        }
        return buyWalletMutable
    }
}

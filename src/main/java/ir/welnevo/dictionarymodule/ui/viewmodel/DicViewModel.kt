/*
 * Runs dictionary searches for the UI: each call launches a coroutine in the view model's scope,
 * queries the repository on the IO dispatcher, and posts the result to a new LiveData returned at
 * once.
 */
package ir.welnevo.dictionarymodule.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.welnevo.dictionarymodule.data.repository.DicRepository
import ir.welnevo.dictionarymodule.utils.abstracts.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DicViewModel(private val dicRepository : DicRepository) : BaseViewModel() {

    /**
     * Returns before the search finishes, and each call makes its own LiveData, so observers of
     * one call never see another call's result.
     */
    fun initSearch(lang : String,page : Int, pageSize: Int) : LiveData<Any> {

        val data = MutableLiveData<Any>()

        viewModelScope.launch {

            // withContext suspends until the IO work returns, so the value posted below is the
            // repository's result.
            val result = withContext(Dispatchers.IO){

                dicRepository.initSearch(lang, page, pageSize)
            }

            data.postValue(result)
        }

        return data
    }

    /**
     * Same flow as the other overload, with a word passed alongside the language and paging
     * values.
     */
    fun initSearch(lang : String, word : String, page : Int, pageSize: Int) : LiveData<Any> {

        val data = MutableLiveData<Any>()

        viewModelScope.launch {

            val result = withContext(Dispatchers.IO){

                dicRepository.initSearch(lang, word,page, pageSize)
            }

            data.postValue(result)
        }

        return data
    }
}

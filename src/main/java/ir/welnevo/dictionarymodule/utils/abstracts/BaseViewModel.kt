/*
 * Gives view models a coroutine scope on the main dispatcher, where every coroutine shares one
 * Job, so clearing the view model cancels them all together.
 */
package ir.welnevo.dictionarymodule.utils.abstracts

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel(), CoroutineScope {
    private val job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCleared() {
        job.cancel()
    }
}

/*
 * Forwards both search variants to ApiService with the configured app UUID prepended; any failure
 * is returned, not thrown, so callers receive either the response or the Exception as Any.
 */
package ir.welnevo.dictionarymodule.data.api

import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig
import kotlin.coroutines.cancellation.CancellationException

class ApiHelperImpl(private val apiService: ApiService) : ApiHelper {

    override suspend fun initSearch(word: String, page: Int, perPage: Int): Any {
        return try {
            apiService.initSearch(BuildConfig.APP_UUID_VALUE, word, page, perPage)
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates rather than
            // being returned as a result.
            if (e is CancellationException) throw e
            e
        }
    }

    override suspend fun initSearch(
        word: String,
        language: String,
        page: Int,
        perPage: Int
    ): Any {
        return try {
            apiService.initSearch(BuildConfig.APP_UUID_VALUE, word,
                language,
                page, perPage)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e
        }
    }

}

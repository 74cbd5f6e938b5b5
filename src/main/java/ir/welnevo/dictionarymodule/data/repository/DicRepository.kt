/*
 * Passes dictionary search calls straight through to ApiHelper, with one overload that adds a
 * language argument and one without it.
 */
package ir.welnevo.dictionarymodule.data.repository

import ir.welnevo.dictionarymodule.data.api.ApiHelper

class DicRepository(
    private val apiHelper: ApiHelper
) {
    suspend fun initSearch(query: String, page: Int, limit: Int) =
        apiHelper.initSearch(query, page, limit)

    suspend fun initSearch(query: String, lang: String, page: Int, limit: Int) =
        apiHelper.initSearch(query, lang, page, limit)
}

/*
 * Two suspend search overloads returning Any; the second adds a language argument.
 */
package ir.welnevo.dictionarymodule.data.api

interface ApiHelper {

    suspend fun initSearch(word: String, page: Int, perPage: Int): Any

    suspend fun initSearch(word: String, language: String, page: Int, perPage: Int): Any
}

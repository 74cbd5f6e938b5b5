/*
 * Retrofit interface for the word search endpoint. Both overloads POST form-encoded fields to the
 * same path and decode the reply as ResponseSearchListModel. They differ only in whether a word
 * field is sent.
 */
package ir.welnevo.dictionarymodule.data.api

import ir.welnevo.dictionarymodule.data.model.search_list.ResponseSearchListModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    /**
     * Omits the word field.
     */
    @POST("v1/public/api/word/search")
    @FormUrlEncoded
    suspend fun initSearch(
        @Field("app_uuid") app_uuid: String,
        @Field("lang") lang: String,
        @Field("page") page: Int,
        @Field("per_page") per_page: Int
    ): ResponseSearchListModel

    /**
     * Adds the word field between lang and page.
     */
    @POST("v1/public/api/word/search")
    @FormUrlEncoded
    suspend fun initSearch(
        @Field("app_uuid") app_uuid: String,
        @Field("lang") lang: String,
        @Field("word") word: String,
        @Field("page") page: Int,
        @Field("per_page") per_page: Int
    ): ResponseSearchListModel

}

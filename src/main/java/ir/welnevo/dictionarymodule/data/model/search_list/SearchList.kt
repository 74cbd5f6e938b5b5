/*
 * Gson-mapped search result entry: the word with its action, status, image and voice strings, and
 * translations grouped into Category items.
 */
package ir.welnevo.dictionarymodule.data.model.search_list

import com.google.gson.annotations.SerializedName

data class SearchList(
    @SerializedName("action")
    val action: String,
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("image")
    val image: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("voice")
    val voice: String,
    @SerializedName("word")
    val word: String
)

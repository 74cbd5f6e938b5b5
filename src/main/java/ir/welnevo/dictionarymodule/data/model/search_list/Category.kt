/*
 * Gson-mapped category of a search result: a title and its translation strings.
 */
package ir.welnevo.dictionarymodule.data.model.search_list

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("title")
    val title: String,
    @SerializedName("translations")
    val translations: List<String>
)

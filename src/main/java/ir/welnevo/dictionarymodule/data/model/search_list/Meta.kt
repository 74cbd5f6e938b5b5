/*
 * Gson-mapped paging data; current_page and per_page are read as strings, total_items and
 * total_pages as integers.
 */
package ir.welnevo.dictionarymodule.data.model.search_list

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("current_page")
    val currentPage: String,
    @SerializedName("per_page")
    val perPage: String,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)

/*
 * Gson-mapped search response: a list of SearchList entries plus its Meta paging data.
 */
package ir.welnevo.dictionarymodule.data.model.search_list

import com.google.gson.annotations.SerializedName

data class ResponseSearchListModel(
    @SerializedName("list")
    val list: List<SearchList>,
    @SerializedName("meta")
    val meta: Meta
)

/*
 * Gson-mapped error body holding only the JSON "message" field.
 */
package ir.welnevo.dictionarymodule.data.model.error_model

import com.google.gson.annotations.SerializedName

data class ResponseErrorModel(
	@SerializedName("message")
	val message: String
)

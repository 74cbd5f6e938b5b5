/*
 * A Retrofit converter factory that handles only the exact String type: response bodies are read
 * whole into a String and String parameters are sent as text/plain bodies. For any other type both
 * methods return null, which tells Retrofit to ask the next registered factory.
 */
package ir.welnevo.dictionarymodule.utils.type_converters

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads and writes String bodies as plain text; other types go to the next converter.
 */
class ToStringConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // it.string() reads the whole body into memory.
        return if (String::class.java == type) Converter<ResponseBody, String> { it.string() } else null
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return if (String::class.java == type) {
            // The body is encoded with MEDIA_TYPE, the text/plain type parsed once below.
            Converter<String, RequestBody> { RequestBody.create(MEDIA_TYPE, it) }
        } else null
    }

    companion object {
        private val MEDIA_TYPE: MediaType? = MediaType.parse("text/plain")
    }
}

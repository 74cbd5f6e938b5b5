/*
 * Retrofit asks converter factories in the order they were added, and a null reply passes the type
 * on, so this factory must be added before Gson for String to reach it.
 */
package com.garvidor.barexamlibrary.utils.type_converters

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

// Lets ApiService read and send plain String bodies; every other type goes to the next factory (Gson)
class ToStringConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Matches the exact String type only; the whole body is read into memory.
        return if (String::class.java == type) Converter<ResponseBody, String> { it.string() } else null
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return if (String::class.java == type)
            Converter<String, RequestBody> { RequestBody.create(MEDIA_TYPE, it) }
        else null
    }

    companion object {
        /**
         * No charset is given, so OkHttp encodes outgoing strings as UTF-8.
         */
        private val MEDIA_TYPE = MediaType.get("text/plain")
    }
}

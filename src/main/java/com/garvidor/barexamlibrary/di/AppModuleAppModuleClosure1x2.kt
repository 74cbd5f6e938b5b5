/*
 * Koin definition body that builds the Retrofit ApiService from the scope's OkHttpClient,
 * ToStringConverterFactory and Gson. Converter order matters: Retrofit asks factories in the order
 * they were registered, so the string converter gets first try at each type and Gson handles the
 * rest. The base url is read when this body runs, so it must be set before the first ApiService is
 * resolved.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.data.api.ApiService
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.type_converters.ToStringConverterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x2 : (Scope, ParametersHolder) -> ApiService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiService {
        // base url set by Option.start
        return Retrofit.Builder()
            .baseUrl(BuildConfig.initBaseUrl())
            .client(scope.get<OkHttpClient>())
            .addConverterFactory(scope.get<ToStringConverterFactory>())
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .build()
            .create(ApiService::class.java)
    }
}

/*
 * Koin definition lambda that builds the Retrofit ApiService on the client, string converter and
 * Gson resolved from the scope. BuildConfig.BASE_URL is read each time invoke runs, so it must be
 * set before the service is first resolved. Retrofit rejects a base URL that does not end in a
 * slash.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.data.api.ApiService
import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig
import ir.welnevo.dictionarymodule.utils.type_converters.ToStringConverterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The Retrofit service on BuildConfig.BASE_URL (set by OptionDic.start).
object AppModuleAppModuleClosure1x2 : (Scope, ParametersHolder) -> ApiService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiService {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(scope.get<OkHttpClient>())
            .addConverterFactory(scope.get<ToStringConverterFactory>())
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .build()
            .create(ApiService::class.java)
    }
}

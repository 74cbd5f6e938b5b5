/*
 * Koin definition lambda that builds the OkHttp client. Every request first passes the interceptor
 * before it goes out. Connect, read and write each time out after 30 seconds, and a timed-out call
 * fails with an IOException.
 */
package ir.welnevo.dictionarymodule.di

import com.garvidor.barexamlibrary.di.ModuleInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The HTTP client of the module, with the dictionary query interceptor.
object AppModuleAppModuleClosure1x18 : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(ModuleInterceptor.dictionaryModuleInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}

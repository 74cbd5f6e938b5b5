/*
 * Koin definition body for the OkHttp client. Every request passes through
 * ModuleInterceptor.appModuleInterceptor, and a connect or read that takes longer than 30 seconds
 * fails with an exception.
 */
package com.garvidor.barexamlibrary.di

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x19 : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(ModuleInterceptor.appModuleInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}

package com.garvidor.barexamlibrary.di

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.dsl.module

// The quiz module's own query on each of its requests (ModuleInterceptor.appModuleInterceptor).
fun addAppQuery(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

val appModule = module(moduleDeclaration = AppModuleAppModuleClosure)

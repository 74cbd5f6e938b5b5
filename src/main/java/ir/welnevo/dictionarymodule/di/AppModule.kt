package ir.welnevo.dictionarymodule.di

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.dsl.module

// The dictionary module's own query on each of its requests (ModuleInterceptor.dictionaryModuleInterceptor).
fun addDictionaryQuery(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

val appModule = module(moduleDeclaration = AppModuleAppModuleClosure)

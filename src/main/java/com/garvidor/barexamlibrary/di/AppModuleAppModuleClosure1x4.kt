/*
 * Koin definition body that binds ApiHelper to ApiHelperImpl, taking its ApiService from the
 * scope. Callers get the exception-returning wrapper rather than the raw Retrofit service.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.data.api.ApiHelper
import com.garvidor.barexamlibrary.data.api.ApiHelperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x4 : (Scope, ParametersHolder) -> ApiHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiHelper = ApiHelperImpl(scope.get())
}

/*
 * Koin definition body that creates a ToStringConverterFactory, the type
 * AppModuleAppModuleClosure1x2 requests from the scope for its Retrofit converters.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.type_converters.ToStringConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x11 : (Scope, ParametersHolder) -> ToStringConverterFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ToStringConverterFactory = ToStringConverterFactory()
}

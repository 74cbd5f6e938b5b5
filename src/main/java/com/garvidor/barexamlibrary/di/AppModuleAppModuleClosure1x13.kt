/*
 * Koin definition body that builds a NetworkTools, the type FullScreenActivity injects to check
 * connectivity.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.tools.NetworkTools
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x13 : (Scope, ParametersHolder) -> NetworkTools {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkTools = NetworkTools()
}

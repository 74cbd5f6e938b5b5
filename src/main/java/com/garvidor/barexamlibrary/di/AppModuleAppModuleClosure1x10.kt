/*
 * Koin definition body that creates a GridLayoutCountManager with no arguments and no dependencies
 * from the scope.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.manager.GridLayoutCountManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x10 : (Scope, ParametersHolder) -> GridLayoutCountManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GridLayoutCountManager = GridLayoutCountManager()
}

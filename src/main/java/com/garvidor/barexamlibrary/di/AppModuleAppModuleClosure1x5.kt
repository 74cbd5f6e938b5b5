/*
 * Koin definition body that constructs a ThrowableTools with no arguments and no lookups from the
 * scope.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.tools.ThrowableTools
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x5 : (Scope, ParametersHolder) -> ThrowableTools {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThrowableTools = ThrowableTools()
}

/*
 * Koin definition body that constructs a KeyboardManager without arguments or scope lookups.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.manager.KeyboardManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x12 : (Scope, ParametersHolder) -> KeyboardManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeyboardManager = KeyboardManager()
}

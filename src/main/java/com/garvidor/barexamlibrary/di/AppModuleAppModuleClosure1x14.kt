/*
 * Koin definition body that constructs a DialogManager with no arguments or scope dependencies.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.manager.DialogManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x14 : (Scope, ParametersHolder) -> DialogManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DialogManager = DialogManager()
}

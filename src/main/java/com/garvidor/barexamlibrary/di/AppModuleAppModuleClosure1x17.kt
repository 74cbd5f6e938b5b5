/*
 * Koin definition body that constructs a BeatBox with no arguments and no scope lookups.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.music_manager.BeatBox
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x17 : (Scope, ParametersHolder) -> BeatBox {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BeatBox = BeatBox()
}

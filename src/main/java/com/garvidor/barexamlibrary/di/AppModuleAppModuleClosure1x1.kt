/*
 * Koin definition body that builds a NavController on the Android context registered with Koin.
 * Resolving it throws if no androidContext was given at startup.
 */
package com.garvidor.barexamlibrary.di

import androidx.navigation.NavController
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x1 : (Scope, ParametersHolder) -> NavController {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavController = NavController(scope.androidContext())
}

/*
 * Koin definition body that builds a NetworkHelper from the Android context registered with Koin.
 * That context must be set at startup, or the lookup throws.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.network_helper.NetworkHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x3 : (Scope, ParametersHolder) -> NetworkHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkHelper = NetworkHelper(scope.androidContext())
}

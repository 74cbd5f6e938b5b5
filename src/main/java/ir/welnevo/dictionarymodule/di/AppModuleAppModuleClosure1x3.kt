/*
 * Koin definition lambda: each invoke builds a NetworkHelper on the Android context registered
 * with Koin, ignoring the parameters.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.utils.network_helper.NetworkHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Connectivity checks.
object AppModuleAppModuleClosure1x3 : (Scope, ParametersHolder) -> NetworkHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkHelper {
        return NetworkHelper(scope.androidContext())
    }
}

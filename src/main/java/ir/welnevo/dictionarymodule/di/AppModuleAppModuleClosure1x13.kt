/*
 * Koin definition lambda: the NetworkTools constructor argument is resolved by its type from the
 * same scope, and resolution fails if no definition matches.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.utils.tools.NetworkTools
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Connectivity state for the screens.
object AppModuleAppModuleClosure1x13 : (Scope, ParametersHolder) -> NetworkTools {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkTools {
        return NetworkTools(scope.get())
    }
}

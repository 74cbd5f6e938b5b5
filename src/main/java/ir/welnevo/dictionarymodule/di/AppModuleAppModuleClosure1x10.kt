/*
 * Koin definition lambda: each invoke builds a GridLayoutCountManager on the Android context
 * registered with Koin. Parameters passed at resolution are ignored.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.utils.manager.GridLayoutCountManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Grid column counts from the screen width.
object AppModuleAppModuleClosure1x10 : (Scope, ParametersHolder) -> GridLayoutCountManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GridLayoutCountManager {
        return GridLayoutCountManager(scope.androidContext())
    }
}

/*
 * Koin definition lambda: each invoke builds a KeyboardManager on the Android context registered
 * with Koin, ignoring the parameters.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.utils.manager.KeyboardManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shows and hides the soft keyboard.
object AppModuleAppModuleClosure1x12 : (Scope, ParametersHolder) -> KeyboardManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeyboardManager {
        return KeyboardManager(scope.androidContext())
    }
}

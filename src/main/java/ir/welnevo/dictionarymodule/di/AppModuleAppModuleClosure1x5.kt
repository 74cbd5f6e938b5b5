/*
 * Koin definition lambda: builds ThrowableTools from the Android context and whichever Gson
 * definition the scope resolves, ignoring the parameters.
 */
package ir.welnevo.dictionarymodule.di

import com.google.gson.Gson
import ir.welnevo.dictionarymodule.utils.tools.ThrowableTools
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Turns a failed call into a message.
object AppModuleAppModuleClosure1x5 : (Scope, ParametersHolder) -> ThrowableTools {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThrowableTools {
        return ThrowableTools(scope.androidContext(), scope.get<Gson>())
    }
}

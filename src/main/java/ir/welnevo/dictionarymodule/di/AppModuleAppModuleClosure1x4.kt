/*
 * Koin definition lambda: the ApiHelperImpl constructor argument is resolved by type from the same
 * scope, and the result is exposed as the ApiHelper interface.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.data.api.ApiHelper
import ir.welnevo.dictionarymodule.data.api.ApiHelperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The ApiHelper over the Retrofit service.
object AppModuleAppModuleClosure1x4 : (Scope, ParametersHolder) -> ApiHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiHelper {
        return ApiHelperImpl(scope.get())
    }
}

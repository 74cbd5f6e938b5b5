/*
 * Koin definition lambda: each invoke returns a new ToStringConverterFactory, with no dependencies
 * and the parameters ignored.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.utils.type_converters.ToStringConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Plain String bodies.
object AppModuleAppModuleClosure1x11 : (Scope, ParametersHolder) -> ToStringConverterFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ToStringConverterFactory {
        return ToStringConverterFactory()
    }
}

package ir.welnevo.dictionarymodule.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The Gson of the converters and error bodies.
object AppModuleAppModuleClosure1x6 : (Scope, ParametersHolder) -> Gson {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Gson {
        return GsonBuilder().setLenient().create()
    }
}

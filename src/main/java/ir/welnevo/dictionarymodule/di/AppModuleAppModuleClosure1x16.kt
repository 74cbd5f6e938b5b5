/*
 * Koin definition lambda: each invoke builds a BeatBox on the Android context registered with
 * Koin, ignoring the parameters.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.utils.music_manager.BeatBox
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Short sound playback.
object AppModuleAppModuleClosure1x16 : (Scope, ParametersHolder) -> BeatBox {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BeatBox {
        return BeatBox(scope.androidContext())
    }
}

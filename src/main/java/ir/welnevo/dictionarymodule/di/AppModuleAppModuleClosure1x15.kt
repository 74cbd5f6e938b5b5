/*
 * Koin definition lambda: each invoke returns a new ZoomOutSlideTransformer, with no dependencies
 * and the parameters ignored.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.utils.image.ZoomOutSlideTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The page transformer of image pagers.
object AppModuleAppModuleClosure1x15 : (Scope, ParametersHolder) -> ZoomOutSlideTransformer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZoomOutSlideTransformer {
        return ZoomOutSlideTransformer()
    }
}

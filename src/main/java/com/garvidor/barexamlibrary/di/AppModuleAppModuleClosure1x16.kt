/*
 * Koin definition body that creates a ZoomOutSlideTransformer with no arguments, needing nothing
 * else from the scope.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.image.ZoomOutSlideTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x16 : (Scope, ParametersHolder) -> ZoomOutSlideTransformer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZoomOutSlideTransformer = ZoomOutSlideTransformer()
}

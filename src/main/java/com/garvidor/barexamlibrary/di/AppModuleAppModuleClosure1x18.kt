/*
 * Koin definition body that returns a new, idle android.media.MediaPlayer with no data source set.
 */
package com.garvidor.barexamlibrary.di

import android.media.MediaPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x18 : (Scope, ParametersHolder) -> MediaPlayer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaPlayer = MediaPlayer()
}

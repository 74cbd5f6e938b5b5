/*
 * Koin definition lambda: each invoke returns a new MediaPlayer in its idle state.
 */
package ir.welnevo.dictionarymodule.di

import android.media.MediaPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The voice player.
object AppModuleAppModuleClosure1x17 : (Scope, ParametersHolder) -> MediaPlayer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaPlayer {
        return MediaPlayer()
    }
}

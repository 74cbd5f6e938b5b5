/*
 * Produces HandelErrorTools when invoked by asking the Koin scope found for the component
 * callbacks for that class.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

import android.content.ComponentCallbacks
import com.google.android.exoplayer2.KoinScopes
import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DashBoardFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * A null qualifier selects the unqualified definition; the parameter factory, if given,
     * supplies the definition's parameters.
     */
    override fun invoke(): HandelErrorTools {
        return KoinScopes.getKoinScope(callbacks).get(HandelErrorTools::class, qualifier, function)
    }
}

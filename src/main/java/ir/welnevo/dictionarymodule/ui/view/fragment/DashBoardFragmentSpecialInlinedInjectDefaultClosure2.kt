/*
 * Resolves ThrowableTools from Koin each time it is invoked, using the scope that
 * KoinScopes.getKoinScope gives for the stored component callbacks.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

import android.content.ComponentCallbacks
import com.google.android.exoplayer2.KoinScopes
import ir.welnevo.dictionarymodule.utils.tools.ThrowableTools
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DashBoardFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * The return type is narrowed from Any to ThrowableTools so callers get the concrete type;
     * qualifier and parameters pass through unchanged.
     */
    override fun invoke(): ThrowableTools {
        return KoinScopes.getKoinScope(callbacks).get(ThrowableTools::class, qualifier, function)
    }
}

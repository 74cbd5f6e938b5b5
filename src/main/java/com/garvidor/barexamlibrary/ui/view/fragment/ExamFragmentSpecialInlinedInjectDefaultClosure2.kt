/*
 * Resolves a ToastTools instance from Koin, reached through the stored ComponentCallbacks, on each
 * invocation.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.content.ComponentCallbacks
import com.garvidor.barexamlibrary.utils.tools.ToastTools
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExamFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> ToastTools) {
    /**
     * The optional qualifier picks among ToastTools definitions, and the parameter definition
     * supplies constructor arguments if given.
     */
    override fun invoke(): ToastTools = callbacks.getKoin().get(qualifier, function)
}

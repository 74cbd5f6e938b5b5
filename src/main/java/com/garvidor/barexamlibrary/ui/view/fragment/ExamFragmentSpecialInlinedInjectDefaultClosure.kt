/*
 * Resolves ThrowableTools from the Koin container reachable through the stored ComponentCallbacks
 * whenever invoked.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.content.ComponentCallbacks
import com.garvidor.barexamlibrary.utils.tools.ThrowableTools
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExamFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> ThrowableTools) {
    /**
     * The qualifier and the parameter definition are forwarded unchanged, and a null qualifier
     * selects the default definition.
     */
    override fun invoke(): ThrowableTools = callbacks.getKoin().get(qualifier, function)
}

/*
 * Resolves a Gson instance from the Koin container reachable via the stored ComponentCallbacks on
 * each invocation.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.content.ComponentCallbacks
import com.google.gson.Gson
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExamFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> Gson) {
    /**
     * A null qualifier selects the unqualified Gson definition, and parameters are passed through
     * unchanged.
     */
    override fun invoke(): Gson = callbacks.getKoin().get(qualifier, function)
}

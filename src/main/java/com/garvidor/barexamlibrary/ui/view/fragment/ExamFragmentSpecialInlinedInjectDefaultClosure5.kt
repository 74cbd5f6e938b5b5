/*
 * Function object that resolves HandelErrorTools from Koin when invoked, using the container
 * reachable from the stored ComponentCallbacks.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.content.ComponentCallbacks
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExamFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> HandelErrorTools) {
    /**
     * The optional qualifier and parameter definition are forwarded as given, and a null qualifier
     * picks the default definition.
     */
    override fun invoke(): HandelErrorTools = callbacks.getKoin().get(qualifier, function)
}

/*
 * Function object that, on invoke, asks the Koin container reachable from the stored
 * ComponentCallbacks for a DialogManager.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.content.ComponentCallbacks
import com.garvidor.barexamlibrary.utils.manager.DialogManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExamFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> DialogManager) {
    /**
     * The qualifier and parameter definition are passed through unchanged, and a null qualifier
     * means the unqualified definition.
     */
    override fun invoke(): DialogManager = callbacks.getKoin().get(qualifier, function)
}

/*
 * Resolves the AnswerAdapter from the Koin container reachable through the stored
 * ComponentCallbacks each time it is invoked.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.content.ComponentCallbacks
import com.garvidor.barexamlibrary.ui.view.adapter.answer_list.AnswerAdapter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExamFragmentSpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> AnswerAdapter) {
    /**
     * Whether each call yields a new adapter or a shared one depends on how AnswerAdapter is
     * declared in the Koin module.
     */
    override fun invoke(): AnswerAdapter = callbacks.getKoin().get(qualifier, function)
}

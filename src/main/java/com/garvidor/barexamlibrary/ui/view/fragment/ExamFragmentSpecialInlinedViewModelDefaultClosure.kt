/*
 * Supplies the QuizViewModel for the given ViewModelStoreOwner through Koin's getViewModel,
 * keeping it in the owner's ViewModelStore.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.garvidor.barexamlibrary.ui.viewmodel.QuizViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExamFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : (() -> QuizViewModel) {
    /**
     * Calls on the same owner return the stored instance, so the view model outlives configuration
     * changes.
     */
    override fun invoke(): QuizViewModel = owner.getViewModel(qualifier, function)
}

/*
 * Registers a Koin module that builds QuizViewModel, resolving its single constructor argument
 * through get().
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.ui.viewmodel.QuizViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel {
        QuizViewModel(get())
    }
}

/*
 * Binds DicViewModel through Koin's viewModel definition, giving each ViewModel owner its own
 * instance with one constructor argument resolved by type.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.ui.viewmodel.DicViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ViewModelModuleViewModelModuleClosure : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.viewModel {
            DicViewModel(get())
        }
    }
}

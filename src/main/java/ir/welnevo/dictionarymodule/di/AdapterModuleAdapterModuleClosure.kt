package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter
import org.koin.core.module.Module

// Registers the search adapters as singletons, each built from a Context and GlideTools.
object AdapterModuleAdapterModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { SearchFaAdapter(get(), get()) }
        module.single { SearchEnAdapter(get(), get()) }
    }
}

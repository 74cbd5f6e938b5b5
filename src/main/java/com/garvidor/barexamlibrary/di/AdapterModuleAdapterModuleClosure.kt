/*
 * Supplies Koin definitions for five list adapters, as a function applied to a Module; each
 * definition resolves its constructor arguments from the same container, so those dependencies
 * must be declared there.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.ui.view.adapter.answer_list.AnswerAdapter
import com.garvidor.barexamlibrary.ui.view.adapter.category_list.CategoryAdapter
import com.garvidor.barexamlibrary.ui.view.adapter.download_file_list.DownloadFileAdapter
import com.garvidor.barexamlibrary.ui.view.adapter.slider_list.AdapterImageSlider
import com.garvidor.barexamlibrary.ui.view.adapter.test_list.TestAdapter
import com.garvidor.barexamlibrary.utils.tools.GlideTools
import org.koin.core.module.Module

// Registers the list adapters as singletons in the module's root scope.
internal class AdapterModuleAdapterModuleClosure : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single {
            // The untyped get() takes its type from the constructor's first parameter.
            CategoryAdapter(get(), get<GlideTools>())
        }
        module.single {
            TestAdapter(get(), get<GlideTools>())
        }
        module.single {
            AdapterImageSlider(get(), get<GlideTools>())
        }
        module.single {
            // Because single keeps one instance, every consumer injecting this adapter shares it
            // and its state.
            AnswerAdapter(get())
        }
        module.single {
            DownloadFileAdapter(get())
        }
    }
}

/*
 * Registers DicRepository as a singleton, with its one constructor argument resolved from the
 * graph by type.
 */
package ir.welnevo.dictionarymodule.di

import ir.welnevo.dictionarymodule.data.repository.DicRepository
import org.koin.core.module.Module

object RepositoryModuleRepoModuleClosure : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single{ DicRepository(get()) }
    }
}

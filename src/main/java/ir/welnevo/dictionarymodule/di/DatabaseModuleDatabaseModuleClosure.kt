/*
 * Adds nothing to the given Koin module, so invoking it leaves it unchanged.
 */
package ir.welnevo.dictionarymodule.di

import org.koin.core.module.Module

// Declares no definitions.
object DatabaseModuleDatabaseModuleClosure : (Module) -> Unit {

    override fun invoke(module: Module) {
    }
}

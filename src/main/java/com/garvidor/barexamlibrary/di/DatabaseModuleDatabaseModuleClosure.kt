/*
 * Adds no definitions, so invoking it leaves the given Koin module unchanged.
 */
package com.garvidor.barexamlibrary.di

import org.koin.core.module.Module

object DatabaseModuleDatabaseModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
    }
}

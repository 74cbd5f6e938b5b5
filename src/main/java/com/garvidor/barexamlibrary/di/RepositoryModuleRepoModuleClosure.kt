/*
 * Registers QuizRepository as a lazily built Koin singleton, with its single constructor
 * dependency resolved by type.
 */
package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.data.repository.quiz_repository.QuizRepository
import org.koin.core.module.Module

object RepositoryModuleRepoModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.single { QuizRepository(get()) }
    }
}

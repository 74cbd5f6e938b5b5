/*
 * Koin module whose definitions are declared by RepositoryModuleRepoModuleClosure.
 */
package ir.welnevo.dictionarymodule.di

import org.koin.dsl.module

val repoModule = module(moduleDeclaration = RepositoryModuleRepoModuleClosure)

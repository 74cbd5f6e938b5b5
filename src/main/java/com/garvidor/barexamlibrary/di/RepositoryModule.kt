/*
 * Koin module, named repoModule, declared by the RepositoryModuleRepoModuleClosure object.
 */
package com.garvidor.barexamlibrary.di

import org.koin.dsl.module

val repoModule = module(moduleDeclaration = RepositoryModuleRepoModuleClosure)

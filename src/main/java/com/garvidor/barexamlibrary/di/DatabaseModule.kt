/*
 * Koin module whose definitions come from the DatabaseModuleDatabaseModuleClosure object.
 */
package com.garvidor.barexamlibrary.di

import org.koin.dsl.module

val databaseModule = module(moduleDeclaration = DatabaseModuleDatabaseModuleClosure)

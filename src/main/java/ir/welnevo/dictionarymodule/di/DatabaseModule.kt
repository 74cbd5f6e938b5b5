/*
 * Koin module whose definitions are declared by DatabaseModuleDatabaseModuleClosure.
 */
package ir.welnevo.dictionarymodule.di

import org.koin.dsl.module

val databaseModule = module(moduleDeclaration = DatabaseModuleDatabaseModuleClosure)

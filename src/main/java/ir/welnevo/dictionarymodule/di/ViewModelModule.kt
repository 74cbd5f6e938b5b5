/*
 * Koin module whose definitions are declared by ViewModelModuleViewModelModuleClosure.
 */
package ir.welnevo.dictionarymodule.di

import org.koin.dsl.module

val viewModelModule = module(moduleDeclaration = ViewModelModuleViewModelModuleClosure)

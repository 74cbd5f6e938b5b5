/*
 * Builds the Koin module whose declarations come from AdapterModuleAdapterModuleClosure.
 */
package ir.welnevo.dictionarymodule.di

import org.koin.dsl.module

val adapterModule = module(moduleDeclaration = AdapterModuleAdapterModuleClosure)

/*
 * Koin module whose definitions come from a new AdapterModuleAdapterModuleClosure instance.
 */
package com.garvidor.barexamlibrary.di

import org.koin.dsl.module

val adapterModule = module(moduleDeclaration = AdapterModuleAdapterModuleClosure())

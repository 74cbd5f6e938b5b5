/*
 * Koin definition body that builds a BottomSheetDialog on the Android context registered with
 * Koin. Resolving it throws if no context was registered at startup.
 */
package com.garvidor.barexamlibrary.di

import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppModuleAppModuleClosure1x15 : (Scope, ParametersHolder) -> BottomSheetDialog {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BottomSheetDialog = BottomSheetDialog(scope.androidContext())
}

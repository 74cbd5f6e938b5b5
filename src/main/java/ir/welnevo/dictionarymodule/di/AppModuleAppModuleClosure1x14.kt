/*
 * Koin definition lambda: each invoke builds a new BottomSheetDialog on the Android context
 * registered with Koin, ignoring the parameters.
 */
package ir.welnevo.dictionarymodule.di

import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// A bottom sheet on the module's context.
object AppModuleAppModuleClosure1x14 : (Scope, ParametersHolder) -> BottomSheetDialog {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BottomSheetDialog {
        return BottomSheetDialog(scope.androidContext())
    }
}

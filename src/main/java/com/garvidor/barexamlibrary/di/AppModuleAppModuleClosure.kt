/*
 * Fills a Koin module with app-wide singleton definitions, one per type, covering networking,
 * JSON, error handling, UI helpers and media playback. Most factories are separate function
 * objects passed as `definition`, and a few are inline lambdas. Callers get instances from Koin,
 * which builds each one on first request and reuses it afterwards.
 */
package com.garvidor.barexamlibrary.di

import android.media.MediaPlayer
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.garvidor.barexamlibrary.data.api.ApiHelper
import com.garvidor.barexamlibrary.data.api.ApiService
import com.garvidor.barexamlibrary.utils.image.ZoomOutSlideTransformer
import com.garvidor.barexamlibrary.utils.manager.DialogManager
import com.garvidor.barexamlibrary.utils.manager.GridLayoutCountManager
import com.garvidor.barexamlibrary.utils.manager.KeyboardManager
import com.garvidor.barexamlibrary.utils.music_manager.BeatBox
import com.garvidor.barexamlibrary.utils.network_helper.NetworkHelper
import com.garvidor.barexamlibrary.utils.tools.GlideTools
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.NetworkTools
import com.garvidor.barexamlibrary.utils.tools.ThrowableTools
import com.garvidor.barexamlibrary.utils.tools.ToastTools
import com.garvidor.barexamlibrary.utils.type_converters.ToStringConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module

/**
 * Implementing (Module) -> Unit lets this object itself serve as a module's configuration lambda.
 */
object AppModuleAppModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Single Instance : Instance Create Once in App Life time

        module.single<NavController>(definition = AppModuleAppModuleClosure1x1)
        module.single<ApiService>(definition = AppModuleAppModuleClosure1x2)
        module.single<NetworkHelper>(definition = AppModuleAppModuleClosure1x3)
        module.single<ApiHelper>(definition = AppModuleAppModuleClosure1x4)
        module.single<ThrowableTools>(definition = AppModuleAppModuleClosure1x5)
        // These inline lambdas construct their instances with no extra configuration.
        module.single { Gson() }
        module.single { ToastTools() }
        // Koin looks up both arguments by type only when GlideTools is first built. Their
        // definitions can therefore sit anywhere in the loaded modules, not just above this line.
        module.single { GlideTools(get(), get()) }
        module.single { HandelErrorTools() }
        module.single<GridLayoutCountManager>(definition = AppModuleAppModuleClosure1x10)
        module.single<ToStringConverterFactory>(definition = AppModuleAppModuleClosure1x11)
        module.single<KeyboardManager>(definition = AppModuleAppModuleClosure1x12)
        module.single<NetworkTools>(definition = AppModuleAppModuleClosure1x13)
        module.single<DialogManager>(definition = AppModuleAppModuleClosure1x14)
        module.single<BottomSheetDialog>(definition = AppModuleAppModuleClosure1x15)
        module.single<ZoomOutSlideTransformer>(definition = AppModuleAppModuleClosure1x16)
        module.single<BeatBox>(definition = AppModuleAppModuleClosure1x17)
        module.single<MediaPlayer>(definition = AppModuleAppModuleClosure1x18)
        module.single<OkHttpClient>(definition = AppModuleAppModuleClosure1x19)
    }
}

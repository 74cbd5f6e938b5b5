/*
 * Acts as a function applied to a Koin Module, adding 18 single definitions with no type repeated,
 * so each type resolves to one shared instance per Koin container. Fifteen definitions are
 * separate objects passed by reference under an explicit type argument. The other three are inline
 * lambdas whose type Koin infers from the constructor they call. Because the object implements
 * (Module) -> Unit, it can be passed wherever a module configuration lambda is expected.
 */
package ir.welnevo.dictionarymodule.di

import android.media.MediaPlayer
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import ir.welnevo.dictionarymodule.data.api.ApiHelper
import ir.welnevo.dictionarymodule.data.api.ApiService
import ir.welnevo.dictionarymodule.utils.image.ZoomOutSlideTransformer
import ir.welnevo.dictionarymodule.utils.manager.GridLayoutCountManager
import ir.welnevo.dictionarymodule.utils.manager.KeyboardManager
import ir.welnevo.dictionarymodule.utils.music_manager.BeatBox
import ir.welnevo.dictionarymodule.utils.network_helper.NetworkHelper
import ir.welnevo.dictionarymodule.utils.tools.GlideTools
import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools
import ir.welnevo.dictionarymodule.utils.tools.NetworkTools
import ir.welnevo.dictionarymodule.utils.tools.ThrowableTools
import ir.welnevo.dictionarymodule.utils.tools.ToastTools
import ir.welnevo.dictionarymodule.utils.type_converters.ToStringConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module

// Registers the application-wide singletons.
object AppModuleAppModuleClosure : (Module) -> Unit {

    /**
     * Only records definitions. Koin builds each single lazily on its first request, so the order
     * of these calls does not constrain the order in which dependencies are constructed.
     */
    override fun invoke(module: Module) {
        // The type argument fixes the key each instance is bound and looked up under. The
        // referenced definition object supplies the construction logic.
        module.single<NavController>(definition = AppModuleAppModuleClosure1x1)
        module.single<ApiService>(definition = AppModuleAppModuleClosure1x2)
        module.single<NetworkHelper>(definition = AppModuleAppModuleClosure1x3)
        module.single<ApiHelper>(definition = AppModuleAppModuleClosure1x4)
        module.single<ThrowableTools>(definition = AppModuleAppModuleClosure1x5)
        module.single<Gson>(definition = AppModuleAppModuleClosure1x6)
        module.single {
            ToastTools()
        }
        module.single {
            // Each get() is resolved from the type of the matching GlideTools constructor
            // parameter. Both types must be registered in the running Koin graph, or resolution
            // fails the first time GlideTools is requested.
            GlideTools(get(), get())
        }
        module.single {
            HandelErrorTools()
        }
        module.single<GridLayoutCountManager>(definition = AppModuleAppModuleClosure1x10)
        module.single<ToStringConverterFactory>(definition = AppModuleAppModuleClosure1x11)
        module.single<KeyboardManager>(definition = AppModuleAppModuleClosure1x12)
        module.single<NetworkTools>(definition = AppModuleAppModuleClosure1x13)
        module.single<BottomSheetDialog>(definition = AppModuleAppModuleClosure1x14)
        module.single<ZoomOutSlideTransformer>(definition = AppModuleAppModuleClosure1x15)
        module.single<BeatBox>(definition = AppModuleAppModuleClosure1x16)
        module.single<MediaPlayer>(definition = AppModuleAppModuleClosure1x17)
        module.single<OkHttpClient>(definition = AppModuleAppModuleClosure1x18)
    }
}

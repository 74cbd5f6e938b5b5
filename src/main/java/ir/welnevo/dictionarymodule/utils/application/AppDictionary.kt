/*
 * Application class that installs MultiDex and starts Koin dependency injection with the app,
 * adapter, database, repository and view-model modules. init stores the given context in the
 * companion and starts Koin only when it is not loaded or the global Koin application is a
 * different instance. initStopKoin undoes that. The load flag and koinApplication together track
 * whether the running global context is the one this class started. The companion also holds the
 * current activity, which BaseActivity sets in each onCreate.
 */
package ir.welnevo.dictionarymodule.utils.application

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import ir.welnevo.dictionarymodule.di.adapterModule
import ir.welnevo.dictionarymodule.di.appModule
import ir.welnevo.dictionarymodule.di.databaseModule
import ir.welnevo.dictionarymodule.di.repoModule
import ir.welnevo.dictionarymodule.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class AppDictionary : MultiDexApplication() {

    private var load = false
    private var koinApplication: KoinApplication? = null
    private fun checkLoad(load: Boolean) {
        this.load = load
    }

    private fun isLoad(): Boolean {
        return load
    }


    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun init(context: Context) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Companion.context = context
        // (Re)start when the global Koin context is not this one (none, or the quiz module's).
        if (!isLoad() || GlobalContext.getKoinApplicationOrNull() !== koinApplication) {
            // Stopping first is required because startKoin fails when a global Koin context
            // already exists.
            stopKoin()
            koinApplication = startKoin {
                androidContext(context)
                modules(
                    listOf(
                        appModule,
                        adapterModule,
                        databaseModule,
                        repoModule,
                        viewModelModule
                    )
                )
            }
            checkLoad(true)
        }
    }


    fun initStopKoin() {
        if (isLoad()) {
            // The flag is cleared before stopping, so a later init always starts Koin again.
            checkLoad(false)
            stopKoin()
        }
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        @SuppressLint("StaticFieldLeak")
        lateinit var activity: Activity

    }

}

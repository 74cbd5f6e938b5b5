package com.garvidor.barexamlibrary.utils.application

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.garvidor.barexamlibrary.di.adapterModule
import com.garvidor.barexamlibrary.di.appModule
import com.garvidor.barexamlibrary.di.databaseModule
import com.garvidor.barexamlibrary.di.repoModule
import com.garvidor.barexamlibrary.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class AppQuiz {

    // The app has one Koin context: whatever runs in it (the dictionary's modules or an older
    // quiz session) is stopped, then the quiz modules start afresh.
    fun init(context: Context) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Companion.context = context.applicationContext ?: context
        stopKoin()
        startKoin {
            androidContext(Companion.context)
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
    }

    fun initStopKoin() {
        stopKoin()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        @SuppressLint("StaticFieldLeak")
        lateinit var activity: Activity

        // Starts the quiz modules when Koin was stopped (QuizActivity.onDestroy) or runs another module
        fun initEnsureKoin(context: Context) {
            val koin = GlobalContext.getOrNull()
            if (koin == null || koin.getOrNull<com.garvidor.barexamlibrary.utils.tools.ToastTools>() == null)
                AppQuiz().init(context)
        }
    }
}

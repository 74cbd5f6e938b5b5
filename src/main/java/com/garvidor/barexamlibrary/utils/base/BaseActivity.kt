/*
 * Base for the quiz screens. On every create and resume it restores the API values from the
 * intent, makes sure the quiz Koin modules are running, and stores itself in AppQuiz.activity.
 * Permission results and activity results are handed on to the child fragments of each attached
 * fragment.
 */
package com.garvidor.barexamlibrary.utils.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvidor.barexamlibrary.utils.application.AppQuiz
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig

open class BaseActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        // a recreated activity (rotation, process death) finds Koin stopped by the old one's onDestroy
        BuildConfig.initFromIntent(intent)
        // Runs before super.onCreate, since that call can restore fragments that resolve their
        // dependencies from Koin.
        AppQuiz.initEnsureKoin(applicationContext)
        super.onCreate(savedInstanceState)
        AppQuiz.activity = this
    }

    override fun onResume() {
        AppQuiz.initEnsureKoin(applicationContext)
        super.onResume()
        AppQuiz.activity = this
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach { it ->
            it.childFragmentManager.fragments.forEach {
                it.onRequestPermissionsResult(requestCode,permissions,grantResults)
            }
        }
    }
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it ->
            it.childFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode,resultCode,data)
            }
        }
    }
}

/*
 * Base activity that registers itself as AppDictionary.activity when it is created and passes
 * permission and activity results on to nested fragments.
 */
package ir.welnevo.dictionarymodule.utils.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.welnevo.dictionarymodule.utils.application.AppDictionary

open class BaseActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppDictionary.activity = this
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only fragments one level down, in each top-level fragment's child manager, get the
        // result here. Deeper nesting is not reached, and top-level fragments get only what super
        // delivers.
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

/*
 * Asks the input method service to hide the keyboard for the window of view; with no service
 * found, nothing happens.
 */
package com.garvidor.barexamlibrary.utils.manager

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardManager {

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager, doing nothing
 * when that service is unavailable.
 */
package ir.welnevo.dictionarymodule.utils.manager

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardManager(private val context: Context) {

    /**
     * Looked up again on every access rather than cached.
     */
    private val inputMethodManager: InputMethodManager?
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    fun hideKeyboard(view: View) {
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        // The view gets focus first, since the keyboard is shown for the focused input.
        view.requestFocus()
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

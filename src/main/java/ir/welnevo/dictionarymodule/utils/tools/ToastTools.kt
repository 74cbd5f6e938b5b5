/*
 * Shows a message as a short Toast in the given context.
 */
package ir.welnevo.dictionarymodule.utils.tools

import android.content.Context
import android.widget.Toast

class ToastTools {

    fun toast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Shows a short toast, skipping empty messages so no blank toast appears.
 */
package com.garvidor.barexamlibrary.utils.tools

import android.content.Context
import android.widget.Toast

class ToastTools {

    fun toast(context: Context, message: String) {
        if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

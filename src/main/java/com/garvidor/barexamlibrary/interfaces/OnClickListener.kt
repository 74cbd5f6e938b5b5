/*
 * Functional interface for a no-argument click callback, so a Kotlin lambda can implement it.
 */
package com.garvidor.barexamlibrary.interfaces

import androidx.annotation.Keep

@Keep
fun interface OnClickListener {
    fun onClick()
}

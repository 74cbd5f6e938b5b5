/*
 * Kept click callback whose two-argument form does nothing unless overridden.
 */
package com.garvidor.barexamlibrary.interfaces

import androidx.annotation.Keep

@Keep
interface OnClickListenerAny {
    fun onClickListener(data: Any)
    fun onClickListener(any: Any, any2: Any) {}
}

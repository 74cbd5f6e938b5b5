/*
 * Sets a progress bar to the whole seconds in a millisecond value, dropping any remainder (2500 ms
 * gives progress 2), and logs that value.
 */
package ir.welnevo.dictionarymodule.utils.extention

import android.util.Log
import android.widget.ProgressBar
import java.util.concurrent.TimeUnit

fun initTick(millis: Long, progressBar: ProgressBar) {
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
    Log.d("TAG", "initTick: $seconds")
    progressBar.progress = seconds.toInt()
}

/*
 * Formats a millisecond duration as clock text; the modulo steps keep minutes and seconds within 0
 * to 59.
 */
package com.garvidor.barexamlibrary.utils.extention

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Milliseconds as "H:mm:ss", or "mm:ss" under an hour
 */
fun Int.initConvertMillieToHMmSs(): String {
    // Negatives show as 00:00; 3725000 gives 1:02:05.
    val millis = if (this < 0) 0L else this.toLong()
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

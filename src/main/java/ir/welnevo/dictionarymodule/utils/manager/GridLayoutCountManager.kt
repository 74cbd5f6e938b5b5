package ir.welnevo.dictionarymodule.utils.manager

import android.content.Context

class GridLayoutCountManager(private val context: Context) {

    /**
     * How many columns of [itemWidthDp] fit the screen width (at least one).
     */
    fun getCount(itemWidthDp: Int): Int {
        val metrics = context.resources.displayMetrics
        val widthDp = metrics.widthPixels / metrics.density
        return maxOf(1, (widthDp / itemWidthDp).toInt())
    }
}

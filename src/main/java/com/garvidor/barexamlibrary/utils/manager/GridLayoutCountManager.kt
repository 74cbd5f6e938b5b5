package com.garvidor.barexamlibrary.utils.manager

import android.content.Context

// How many columns of [itemWidthDp] fit the screen width
class GridLayoutCountManager {

    fun initSpanCount(context: Context, itemWidthDp: Int): Int {
        val metrics = context.resources.displayMetrics
        val widthDp = metrics.widthPixels / metrics.density
        return (widthDp / itemWidthDp).toInt().coerceAtLeast(1)
    }
}

/*
 * ViewPager passes each page's offset: 0 when centred and ±1 one page away; pages further out are
 * made invisible.
 */
package com.garvidor.barexamlibrary.utils.image

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

// Shrinks and fades the pages that slide out of the slider
class ZoomOutSlideTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        val scale = max(MIN_SCALE, 1 - abs(position))
        val vertMargin = page.height * (1 - scale) / 2
        val horzMargin = page.width * (1 - scale) / 2
        // Shifts the scaled page back toward the centre, closing part of the gap the shrink
        // leaves.
        page.translationX = if (position < 0) horzMargin - vertMargin / 2 else -horzMargin + vertMargin / 2
        page.scaleX = scale
        page.scaleY = scale
        // Maps scale 0.85–1 onto alpha 0.5–1: at offset 0.1, scale 0.9 gives about 0.67.
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}

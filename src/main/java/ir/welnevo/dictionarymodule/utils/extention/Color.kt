/*
 * Resolves a color resource and sets it as the radio button's button tint through a ColorStateList
 * with one entry. An id that is not a color resource makes getColor throw.
 */
package ir.welnevo.dictionarymodule.utils.extention

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Set [MaterialRadioButton.setButtonTintList] color
 */
fun setCircleColor(context: Context, radioButton: MaterialRadioButton, color: Int) {
    radioButton.buttonTintList =
        ColorStateList(
            arrayOf(
                intArrayOf(context.resources.getColor(color))
            ), intArrayOf(context.resources.getColor(color))
        )
}

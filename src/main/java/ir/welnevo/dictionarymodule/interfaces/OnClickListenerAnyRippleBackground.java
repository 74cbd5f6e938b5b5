/*
 * Click callback that passes a non-null item and the RippleBackground view tied to that click.
 */
package ir.welnevo.dictionarymodule.interfaces;

import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground;

import org.jetbrains.annotations.NotNull;

public interface OnClickListenerAnyRippleBackground {
    void onClickListener(@NotNull Object any, @NotNull RippleBackground rippleBackground);
}

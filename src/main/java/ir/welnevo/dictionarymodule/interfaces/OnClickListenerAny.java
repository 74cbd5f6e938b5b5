/*
 * Single-method click callback that hands back an untyped, non-null item.
 */
package ir.welnevo.dictionarymodule.interfaces;

import org.jetbrains.annotations.NotNull;

public interface OnClickListenerAny {
    void onClickListener(@NotNull Object any);
}

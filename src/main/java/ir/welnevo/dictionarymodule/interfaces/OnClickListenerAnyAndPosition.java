/*
 * Click callback that passes a non-null item together with its position.
 */
package ir.welnevo.dictionarymodule.interfaces;

import org.jetbrains.annotations.NotNull;

public interface OnClickListenerAnyAndPosition {
    void onClickListenerAnyAndPosition(@NotNull Object any, int pos);
}

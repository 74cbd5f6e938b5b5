/*
 * Click callback that passes a non-null item together with an item count.
 */
package ir.welnevo.dictionarymodule.interfaces;

import org.jetbrains.annotations.NotNull;

public interface OnClickListenerAnyAndItemCount {
    void onClickListenerAnyAndItemCount(@NotNull Object any, int count);
}

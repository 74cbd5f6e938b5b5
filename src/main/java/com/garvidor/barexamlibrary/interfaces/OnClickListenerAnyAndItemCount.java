/*
 * Callback taking a non-null object plus an int count.
 */
package com.garvidor.barexamlibrary.interfaces;

import org.jetbrains.annotations.NotNull;

public interface OnClickListenerAnyAndItemCount {
    void onClickListenerAnyAndItemCount(@NotNull Object object,int itemCount);
}

/*
 * Callback taking a non-null object plus its int position.
 */
package com.garvidor.barexamlibrary.interfaces;

import org.jetbrains.annotations.NotNull;

public interface OnClickListenerAnyAndPosition {

    void onClickListenerAnyAndPosition(@NotNull Object titleCategory, int position);

}

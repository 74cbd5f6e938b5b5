/*
 * Routes a view click to one of two static CategoryFragment handlers, chosen by the fixed mode,
 * and passes along the fragment the listener was built with.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryFragment categoryFragment;

    public final int mode;

    public CategoryClickListener(CategoryFragment fragment, int codeValidation) {
        this.mode = codeValidation;
        categoryFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only mode 0 reaches the first handler. Any other value, such as 1 or -5, goes to the
        // second.
        switch (mode) {
            case 0:
                CategoryFragment.onFirstClick(categoryFragment, view);
                break;
            default:
                CategoryFragment.onSecondClick(categoryFragment, view);
                break;
        }
    }
}

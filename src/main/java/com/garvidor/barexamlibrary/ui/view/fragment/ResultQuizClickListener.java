/*
 * Routes a view click to one of two static ResultQuizFragment handlers, passing along the stored
 * fragment and the clicked view.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

public final class ResultQuizClickListener implements View.OnClickListener {
    public final ResultQuizFragment resultFragment;
    public final int mode;

    public ResultQuizClickListener(ResultQuizFragment resultFragment, int mode) {
        this.resultFragment = resultFragment;
        this.mode = mode;
    }


    @Override
    public void onClick(View view) {
        // Only mode 0 reaches onFirstClick. Every other value, such as 1 or 7, reaches
        // onSecondClick.
        switch (mode) {
            case 0:
                ResultQuizFragment.onFirstClick(resultFragment, view);
                break;

            default:
                ResultQuizFragment.onSecondClick(resultFragment, view);
                break;
        }
    }
}

/*
 * Click listener that carries a fragment plus a fixed string, then hands both, with the clicked
 * view, to one of two static QuizDetailsFragment handlers.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

public final class QuizNamedClickListener implements View.OnClickListener {

    public final int mode;

    public QuizNamedClickListener(QuizDetailsFragment quizFragment, String validation, int mode) {
        this.mode = mode;
        this.quizFragment = quizFragment;
        this.validation = validation;
    }

    public final QuizDetailsFragment quizFragment;
    public final String validation;


    @Override
    public void onClick(View view) {

        // Mode 0 selects onFirstValueClick, and every other value selects onSecondValueClick.
        switch (mode) {
            case 0:
                QuizDetailsFragment.onFirstValueClick(quizFragment, validation, view);
                break;

            default:
                QuizDetailsFragment.onSecondValueClick(quizFragment, validation, view);
                break;
        }
    }
}

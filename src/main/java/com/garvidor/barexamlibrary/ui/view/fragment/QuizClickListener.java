/*
 * Routes a view click to one of seven static QuizDetailsFragment handlers, chosen by the mode
 * fixed at construction. Each handler gets the stored fragment and the clicked view.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

public final class QuizClickListener implements View.OnClickListener {


    /**
     * This strong reference lasts as long as the listener stays attached to a view.
     */
    public final QuizDetailsFragment quizFragment;
    public final int mode;


    public QuizClickListener(QuizDetailsFragment fragment, int mode) {
        this.quizFragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 to 5 map onto the first six handlers in order. Mode 6 and any value outside that
        // range go to onSeventhClick.
        switch (mode) {
            case 0:
                QuizDetailsFragment.onFirstClick(quizFragment, view);
                break;

            case 1:
                QuizDetailsFragment.onSecondClick(quizFragment, view);
                break;

            case 2:
                QuizDetailsFragment.onThirdClick(quizFragment, view);
                break;

            case 3:
                QuizDetailsFragment.onFourthClick(quizFragment, view);
                break;

            case 4:
                QuizDetailsFragment.onFifthClick(quizFragment, view);
                break;

            case 5:
                QuizDetailsFragment.onSixthClick(quizFragment, view);
                break;

            default:
                QuizDetailsFragment.onSeventhClick(quizFragment, view);
                break;
        }
    }
}

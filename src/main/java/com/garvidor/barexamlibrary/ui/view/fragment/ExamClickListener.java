/*
 * Routes a view click to one of seven static ExamFragment handlers, picked by the mode fixed at
 * construction. Each handler gets the stored fragment and the clicked view.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

public final class ExamClickListener implements View.OnClickListener {


    public final ExamFragment examFragment;

    public final int mode;

    public ExamClickListener(ExamFragment fragment, int controller) {
        this.mode = controller;
        examFragment = fragment;
    }


    @Override
    public void onClick(View view) {
        // Modes 0 to 5 map one-to-one onto the first six handlers. Mode 6 and any value outside
        // 0..5, negatives included, reach the seventh, so no mode is left without a handler.
        switch (mode) {
            case 0:

                ExamFragment.onFirstClick(examFragment, view);

                break;

            case 1:

                ExamFragment.onSecondClick(examFragment, view);

                break;

            case 2:

                ExamFragment.onThirdClick(examFragment, view);

                break;

            case 3:

                ExamFragment.onFourthClick(examFragment, view);

                break;

            case 4:

                ExamFragment.onFifthClick(examFragment, view);

                break;

            case 5:

                ExamFragment.onSixthClick(examFragment, view);

                break;

            default:
                ExamFragment.onSeventhClick(examFragment, view);

                break;
        }
    }
}

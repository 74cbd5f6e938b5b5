/*
 * LiveData observer that forwards each emitted value to one of two static QuizDetailsFragment
 * result handlers, chosen by the fixed mode. The value travels together with a stored fragment,
 * dialog and two views.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

public final class QuizPaymentObserver implements Observer {

    public final QuizDetailsFragment quizFragment;
    /**
     * This is captured at construction, so every emission acts on this same dialog instance.
     */
    public final Dialog progressDialog;
    public final View firstView;
    public final View secondView;
    public final int mode;

    public QuizPaymentObserver(QuizDetailsFragment quizFragment, Dialog progressDialog,
                        View firstView, View secondView, int mode) {
        this.quizFragment = quizFragment;
        this.progressDialog = progressDialog;
        this.firstView = firstView;
        this.secondView = secondView;
        this.mode = mode;
    }


    @Override
    public void onChanged(Object observeValue) {

        // Mode 0 selects onFirstResultObserved, and all other values select
        // onSecondResultObserved.
        switch (mode){
            case 0:
                QuizDetailsFragment.onFirstResultObserved(quizFragment, progressDialog,firstView,secondView, observeValue);
                break;

            default:
                QuizDetailsFragment.onSecondResultObserved(quizFragment, progressDialog, firstView, secondView, observeValue);
                break;
        }
    }
}

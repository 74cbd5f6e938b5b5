/*
 * A LiveData Observer that forwards each emitted value, together with a stored Kotlin Function1
 * callback, to one of twelve static handlers across CategoryFragment, ExamFragment,
 * QuizDetailsFragment and DashBoardFragment. The mode fixed at construction alone decides which
 * handler runs. The same callback object can therefore be wrapped several times with different
 * modes.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import androidx.lifecycle.Observer;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    /**
     * Both Function1 and Observer are raw types, so the emitted value arrives as Object and is
     * passed on without a cast, leaving any type check to the handler.
     */
    public final Function1 callback;
    public final int mode;


    public LiveDataObserver(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }


    @Override
    public void onChanged(Object observeValue) {
        // Modes 0 to 10 each pick one handler. Mode 11 and all other values, negatives included,
        // reach DashBoardFragment.onFifthValueObserved.
        switch (mode) {
            case 0:
                CategoryFragment.onValueObserved(callback,observeValue);
                break;

            case 1:
                ExamFragment.onFirstValueObserved(callback, observeValue);
                break;

            case 2:
                ExamFragment.onSecondValueObserved(callback, observeValue);
                break;

            case 3:
                ExamFragment.onThirdValueObserved(callback, observeValue);
                break;

            case 4:
                ExamFragment.onFourthValueObserved(callback, observeValue);
                break;

            case 5:
                QuizDetailsFragment.onFirstValueObserved(callback,observeValue);
                break;

            case 6:
                QuizDetailsFragment.onSecondValueObserved(callback,observeValue);
                break;

            case 7:
                DashBoardFragment.onFirstValueObserved(callback,observeValue);
                break;

            case 8:
                DashBoardFragment.onSecondValueObserved(callback,observeValue);
                break;

            case 9:
                DashBoardFragment.onThirdValueObserved(callback,observeValue);
                break;

            case 10:
                DashBoardFragment.onFourthValueObserved(callback,observeValue);
                break;

            default:
                DashBoardFragment.onFifthValueObserved(callback,observeValue);
                break;
        }
    }
}

/*
 * Click listener that captures a text input, three text views, four panels, a payment type and the
 * fragment. On a click it passes all of them, plus the clicked view, to one of two static
 * QuizDetailsFragment payment handlers. The view references are fixed at construction, so every
 * click works on those same view objects.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class QuizPaymentClickListener implements View.OnClickListener {

    public final View firstPanel;
    public final View secondPanel;
    public final View thirdPanel;
    public final View fourthPanel;
    public final EditText answerInput;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView totalText;
    public final int mode;

    public final QuizDetailsFragment.TypePayment paymentType;

    public final QuizDetailsFragment quizFragment;

    /**
     * Parameters follow the same order as the handler arguments, with mode appended last. Swapping
     * two of the View panels still compiles but sends each one to the wrong slot.
     */
    public QuizPaymentClickListener(EditText answerInput, QuizDetailsFragment fragment, QuizDetailsFragment.TypePayment typePayment,
                             TextView priceText, TextView discountText, TextView totalText,
                             View firstPanel, View secondPanel,
                             View thirdPanel, View fourthPanel,
                             int mode) {
        this.answerInput = answerInput;
        this.paymentType = typePayment;
        this.quizFragment = fragment;
        this.mode = mode;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 calls onFirstPaymentClick, and any other value calls onSecondPaymentClick with
        // the identical argument list.
        switch (mode) {
            case 0:
                QuizDetailsFragment.onFirstPaymentClick(answerInput, quizFragment, paymentType, priceText, discountText, totalText,firstPanel,secondPanel,thirdPanel,fourthPanel, view);
                break;

            default:
                QuizDetailsFragment.onSecondPaymentClick(answerInput, quizFragment, paymentType, priceText, discountText, totalText,firstPanel,secondPanel,thirdPanel,fourthPanel, view);
                break;
        }
    }
}

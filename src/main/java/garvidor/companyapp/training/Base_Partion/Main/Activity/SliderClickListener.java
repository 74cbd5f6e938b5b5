/*
 * Forwards a click to one of two static Act_Main handlers chosen by a fixed index. The Act_Main
 * instance and the Ser_Sliders data the listener was built with are passed along.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;

public final class SliderClickListener implements View.OnClickListener {
    public final Act_Main main;
    public final Ser_Sliders sliders;
    public final int index;

    public SliderClickListener(Act_Main main, Ser_Sliders sliders, int index) {
        this.index = index;
        this.main = main;
        this.sliders = sliders;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Act_Main.onSliderClickAction0(main, sliders, view);
                return;
            // Any index other than 0, including negatives, goes to onSliderClickAction1.
            default:
                Act_Main.onSliderClickAction1(main, sliders, view);
        }
    }
}

/*
 * Click listener with two shared instances: mode 0 hands the view to
 * FragmentFullscreenSliderImage.ignoreClick, and any other mode hands it to
 * FragmentFullscreenImage.ignoreClick.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

public final class FullscreenClickListener implements View.OnClickListener {

    public final int mode;

    public FullscreenClickListener(int mode) {
        this.mode = mode;
    }

    /**
     * These hold no fragment reference, so one instance per mode can be attached to any number of
     * views.
     */
    public static final FullscreenClickListener fullscreenSliderInstance = new FullscreenClickListener(0);
    public static final FullscreenClickListener fullscreenImageInstance = new FullscreenClickListener(1);

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                FragmentFullscreenSliderImage.ignoreClick(view);
                break;

            default:
                FragmentFullscreenImage.ignoreClick(view);
        }
    }
}

/*
 * Click listener tied to one SerWebinarSingle; the mode fixed at construction picks which of two
 * static activity handlers receives the activity, that webinar and the clicked view.
 */
package webinar.single;

import android.view.View;

import webinar.model.SerWebinarSingle;

public final class WebinarSingleClickListener implements View.OnClickListener {
    public final WebinarSingleActivity activity;
    public final SerWebinarSingle webinar;
    public final int mode;

    public WebinarSingleClickListener(WebinarSingleActivity activity, SerWebinarSingle serWebinarSingle, int i) {
        this.mode = i;
        this.activity = activity;
        this.webinar = serWebinarSingle;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Mode 0 runs onWebinarActionClick; any other value runs onWebinarSecondaryActionClick.
        switch (this.mode) {
            case 0:
                WebinarSingleActivity.onWebinarActionClick(this.activity, this.webinar, view);
                return;
            default:
                WebinarSingleActivity.onWebinarSecondaryActionClick(this.activity, this.webinar, view);
                return;
        }
    }
}

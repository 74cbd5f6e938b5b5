/*
 * Forwards an item click from a list back to the activity; the mode fixed at construction picks
 * which static handler runs and which item type the clicked object is cast to.
 */
package webinar.single;

import webinar.model.Interface_T;
import webinar.model.ObjWebinar;
import webinar.model.ObjWebinarSingle;

public final class WebinarItemCallback implements Interface_T {
    public final WebinarSingleActivity activity;
    public final int mode;

    public WebinarItemCallback(WebinarSingleActivity webinarSingleActivity, int i) {
        this.mode = i;
        this.activity = webinarSingleActivity;
    }

    @Override
    public final void onClick(int i, Object obj) {
        // Mode 0 expects an ObjWebinarSingle; every other mode expects an ObjWebinar, and a
        // mismatched object throws ClassCastException.
        switch (this.mode) {
            case 0:
                WebinarSingleActivity.onWebinarSingleItemClick(this.activity, i, (ObjWebinarSingle) obj);
                return;
            default:
                WebinarSingleActivity.onWebinarItemClick(this.activity, i, (ObjWebinar) obj);
                return;
        }
    }
}

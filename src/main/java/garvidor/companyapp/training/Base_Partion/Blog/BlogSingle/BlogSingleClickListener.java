/*
 * Forwards a view click to one of two static handlers on Act_BlogSingle, chosen by the action code
 * fixed when the listener is built.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.view.View;

public final class BlogSingleClickListener
implements View.OnClickListener {
    private final Act_BlogSingle activity;
    private final int action;

    public BlogSingleClickListener(Act_BlogSingle act_BlogSingle, int n2) {
        this.action = n2;
        this.activity = act_BlogSingle;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Act_BlogSingle.onFirstViewClick(this.activity, view);
                return;
            }
            // Any action other than 0 lands here, not just 1, so only 0 selects the first handler.
            default: {
                Act_BlogSingle.onSecondViewClick(this.activity, view);
                return;
            }
        }
    }
}

/*
 * ButterKnife binding for Act_FavFile_Course. The constructor fills the list, empty-text and title
 * fields from the given root and sends back-icon clicks to onClickBack. unbind clears them again.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_FavFile_Course_ViewBinding implements Unbinder {
    private Act_FavFile_Course target;

    private View viewBack;

    @UiThread
    public Act_FavFile_Course_ViewBinding(Act_FavFile_Course target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_FavFile_Course_ViewBinding(final Act_FavFile_Course target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, makes the lookup throw with the field named in
        // the message.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        viewBack = view;
        // The debouncing listener drops a second click in the same frame, so a double tap reaches
        // onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_FavFile_Course target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvNoitem = null;
        target.tv_title = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

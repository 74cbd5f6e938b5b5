/*
 * Binds Act_Offline_File's title, tab bar and pager to its fields for ButterKnife and wires the
 * back arrow to onClickBack. unbind clears those fields and the listener again. Lookups throw if a
 * required view is absent or has another type.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import garvidor.companyapp.training.R;

public class Act_Offline_File_ViewBinding implements Unbinder {
    private Act_Offline_File target;

    private View viewBack;

    @UiThread
    public Act_Offline_File_ViewBinding(Act_Offline_File target) {
        // Searches from the decor view, which holds the layout only after setContentView has been
        // called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Offline_File_ViewBinding(final Act_Offline_File target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        viewBack = view;
        // The debouncing listener skips clicks that arrive in quick succession, so a quick double
        // tap finishes the activity only once.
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
        Act_Offline_File target = this.target;
        // Guards against a second unbind, since target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tabLayout = null;
        target.viewPager = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

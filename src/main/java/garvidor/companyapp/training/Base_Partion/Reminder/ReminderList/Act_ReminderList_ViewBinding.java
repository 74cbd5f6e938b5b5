/*
 * Connects Act_ReminderList to its layout. It looks up views by id, stores them in the activity's
 * fields, and attaches click listeners that call the activity's back and cl_add_conversation
 * methods. unbind undoes all of this and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_ReminderList_ViewBinding implements Unbinder {
  private Act_ReminderList target;

  private View viewTvAddConversation;

  private View viewIvBack;

  @UiThread
  public Act_ReminderList_ViewBinding(Act_ReminderList target) {
    // With no explicit root, views are searched in the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ReminderList_ViewBinding(final Act_ReminderList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at binding time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'cl_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", CustomTextView.class);
    viewTvAddConversation = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // cl_add_conversation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_add_conversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ReminderList target = this.target;
    // Clearing target first means a second unbind finds it null and throws, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rvList = null;
    target.cl_add_conversation = null;
    target.tv_add_conversation = null;

    viewTvAddConversation.setOnClickListener(null);
    viewTvAddConversation = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

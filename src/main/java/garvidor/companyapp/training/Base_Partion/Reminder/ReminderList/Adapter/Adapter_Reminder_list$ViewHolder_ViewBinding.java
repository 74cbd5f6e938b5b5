/*
 * Fills the six view fields of an Adapter_Reminder_list row holder from the row's inflated view,
 * and clears them again on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Reminder_list$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Reminder_list.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has another type. The four text
   * views must be CustomTextView and the two icons ImageView.
   */
  @UiThread
  public Adapter_Reminder_list$ViewHolder_ViewBinding(Adapter_Reminder_list.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", CustomTextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", CustomTextView.class);
    target.tv_time_reminder = Utils.findRequiredViewAsType(source, R.id.tv_time_reminder, "field 'tv_time_reminder'", CustomTextView.class);
    target.tv_day_reminder = Utils.findRequiredViewAsType(source, R.id.tv_day_reminder, "field 'tv_day_reminder'", CustomTextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Reminder_list.ViewHolder target = this.target;
    // A repeated unbind fails fast with an exception. There are no listeners to detach, so only
    // the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_dec = null;
    target.tv_time_reminder = null;
    target.tv_day_reminder = null;
    target.iv_delete = null;
    target.iv_edit = null;
  }
}

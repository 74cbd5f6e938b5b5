/*
 * Finds five views of a comment row by id within the row's view and assigns them to the holder's
 * fields; unbind sets those fields back to null and throws if called a second time.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Comment_Channel$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Comment_Channel.ItemViewHolder target;

  @UiThread
  public Adapter_Comment_Channel$ItemViewHolder_ViewBinding(Adapter_Comment_Channel.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row layout has no view with this id or the view is of another
    // type, and the quoted text names the field in the error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment_Channel.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDate = null;
    target.tvUser = null;
    target.tv_answer = null;
    target.ll_admin = null;
  }
}

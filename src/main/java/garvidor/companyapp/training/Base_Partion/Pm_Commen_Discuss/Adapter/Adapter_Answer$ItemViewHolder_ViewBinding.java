/*
 * Binds the eight view fields of an answer row's holder to views looked up by id in the row's
 * view, and clears them again in unbind. The constructor fills each field through a required-view
 * lookup, which throws if the id is absent from the row or the view has a different type. Unbind
 * may run only once per binding, because a second call finds the target already cleared and
 * throws.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Answer$ItemViewHolder_ViewBinding implements Unbinder {

   private Adapter_Answer.ItemViewHolder target;

   
   
      @UiThread
      public Adapter_Answer$ItemViewHolder_ViewBinding(Adapter_Answer.ItemViewHolder target, View source) {
      this.target = target;

      // The quoted field name is used only in the error message when this lookup fails.
      target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
      target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
      target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
      target.cl_play_video = Utils.findRequiredViewAsType(source, R.id.cl_play_video, "field 'cl_play_video'", ConstraintLayout.class);
      target.tv_play_voice = Utils.findRequiredViewAsType(source, R.id.tv_play_voice, "field 'tv_play_voice'", TextView.class);
      target.cl_play_voice = Utils.findRequiredViewAsType(source, R.id.cl_play_voice, "field 'cl_play_voice'", ConstraintLayout.class);
      target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // The target is copied to a local and the field is nulled before the views are cleared, so
      // any later call hits the guard and throws instead of clearing twice.
      Adapter_Answer.ItemViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling each field drops the holder's references to the row's views once the binding is
      // released.
      target.iv_admin = null;
      target.tv_name = null;
      target.tv_date = null;
      target.tv_play_video = null;
      target.cl_play_video = null;
      target.tv_play_voice = null;
      target.cl_play_voice = null;
      target.tv_content = null;
   }
}

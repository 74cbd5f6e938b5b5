/*
 * Binds the eight view fields of Fragment_SingleVoicePostHashtag, found by id under the inflated
 * root, and clears them on unbind. ButterKnife.bind in that fragment creates this object and
 * returns it as the fragment's Unbinder.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Fragment_SingleVoicePostHashtag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as released.
   */
  private Fragment_SingleVoicePostHashtag target;

  @UiThread
  public Fragment_SingleVoicePostHashtag_ViewBinding(Fragment_SingleVoicePostHashtag target,
      View source) {
    this.target = target;

    // Throws if a view is missing or has another type, so the layout must contain all eight ids.
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", CustomTextView.class);
    target.guideline10 = Utils.findRequiredViewAsType(source, R.id.guideline10, "field 'guideline10'", Guideline.class);
    target.ivEqulaizer = Utils.findRequiredViewAsType(source, R.id.iv_equlaizer, "field 'ivEqulaizer'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", CustomTextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", CustomTextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_fileSize, "field 'tvFileSize'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", RichText.class);
    target.rvHashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rvHashtag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_SingleVoicePostHashtag target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code in the fragment must not read them
    // after onDestroyView.
    target.tvPostTitle = null;
    target.guideline10 = null;
    target.ivEqulaizer = null;
    target.tvDownload = null;
    target.tvPlay = null;
    target.tvFileSize = null;
    target.tvContent = null;
    target.rvHashtag = null;
  }
}

/*
 * Connects the ten view fields of Fragment_SingleVideoAndImagePostHashtag to the views of an
 * inflated layout, then releases them. The constructor looks up each view by id under the given
 * root and assigns it to the target. unbind clears the same fields. It must come after
 * construction and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Fragment_SingleVideoAndImagePostHashtag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private Fragment_SingleVideoAndImagePostHashtag target;

  @UiThread
  public Fragment_SingleVideoAndImagePostHashtag_ViewBinding(
      Fragment_SingleVideoAndImagePostHashtag target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type; the
    // quoted field name only appears in that error message.
    target.ivCoverVideo = Utils.findRequiredViewAsType(source, R.id.iv_cover_video, "field 'ivCoverVideo'", ImageView.class);
    target.cvCoverVideo = Utils.findRequiredViewAsType(source, R.id.cv_cover_video, "field 'cvCoverVideo'", CardView.class);
    target.guideline9 = Utils.findRequiredViewAsType(source, R.id.guideline9, "field 'guideline9'", Guideline.class);
    target.guideline10 = Utils.findRequiredViewAsType(source, R.id.guideline10, "field 'guideline10'", Guideline.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", CustomTextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_fileSize, "field 'tvFileSize'", CustomTextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", CustomTextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", RichText.class);
    target.rvHashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rvHashtag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_SingleVideoAndImagePostHashtag target = this.target;
    // A second call throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulling the fields lets the views be collected once the fragment's view is gone; any later
    // read of them in the fragment gets null.
    target.ivCoverVideo = null;
    target.cvCoverVideo = null;
    target.guideline9 = null;
    target.guideline10 = null;
    target.tvPostTitle = null;
    target.tvFileSize = null;
    target.tvDownload = null;
    target.tvPlay = null;
    target.tvContent = null;
    target.rvHashtag = null;
  }
}

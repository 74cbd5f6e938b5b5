/*
 * Binds the three annotated views of the text-post fragment and later clears them. The constructor
 * looks each view up by id in the given root and casts it to the field type, failing if a view is
 * missing or of another type. unbind nulls the fields so the fragment no longer holds the views.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Fragment_SingleTextPostHashtag_ViewBinding implements Unbinder {
  private Fragment_SingleTextPostHashtag target;

  @UiThread
  public Fragment_SingleTextPostHashtag_ViewBinding(Fragment_SingleTextPostHashtag target,
      View source) {
    this.target = target;

    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", RichText.class);
    target.rvHashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rvHashtag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_SingleTextPostHashtag target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostTitle = null;
    target.tvContent = null;
    target.rvHashtag = null;
  }
}

/*
 * Fills the nineteen view fields of an Adapter_List_File1.ViewHolderDownloaded and later clears
 * them, under ButterKnife's Unbinder contract. Besides the title, time, list and layout views that
 * the other holder bindings of this adapter also look up, it finds the online and download groups
 * with their labels, plus fav and delete groups that each pair an ImageView with an
 * AVLoadingIndicatorView from the com.wang.avi library inside a RelativeLayout. The constructor
 * stores each found view on the holder; unbind nulls the same nineteen fields and forgets the
 * holder, and works only once.
 */
package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_List_File1$ViewHolderDownloaded_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so a second unbind is rejected.
   */
  private Adapter_List_File1.ViewHolderDownloaded target;

  /**
   * The source row must contain all nineteen ids; a missing id or a view of the wrong class makes
   * the lookup throw IllegalStateException, leaving the fields assigned before it set.
   */
  @UiThread
  public Adapter_List_File1$ViewHolderDownloaded_ViewBinding(Adapter_List_File1.ViewHolderDownloaded target,
      View source) {
    this.target = target;

    target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
    // tv_online and tv_download are requested as plain TextView, while the title and time fields
    // below are requested as CustomTextView.
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    // The lookup checks that the view found under this id is an AVLoadingIndicatorView before
    // assigning it, as it does again for pbDelete.
    target.pbFav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pbFav'", AVLoadingIndicatorView.class);
    target.rlFav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.pbDelete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pbDelete'", AVLoadingIndicatorView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    // Fetched as a plain View, so any view class is accepted here.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_File1.ViewHolderDownloaded target = this.target;
    // The first unbind nulled target, so a repeat call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_online = null;
    target.tv_online = null;
    target.rl_download = null;
    target.tv_download = null;
    target.ivFile = null;
    target.ivFav = null;
    target.pbFav = null;
    target.rlFav = null;
    target.ivDelete = null;
    target.pbDelete = null;
    target.rlDelete = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llText = null;
    target.viewMiddle = null;
    target.rlContent = null;
    target.rvList = null;
    target.rlItem = null;
    target.rlRoot = null;
  }
}

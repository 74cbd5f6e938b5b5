/*
 * Wires a picture post row's views into an Adapter_Single_Channel.ViewHolderPicture and detaches
 * them again. The constructor resolves twenty-two views by id beneath the root passed in and
 * writes each into the matching holder field. These cover the image, title and rich-text content,
 * the comment controls, like and dislike icons with their loading spinners, a nested RecyclerView
 * and the CardView that wraps the item. unbind is allowed once: it drops the stored holder and
 * nulls all twenty-two fields, so the holder no longer keeps the row's views reachable.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Single_Channel$ViewHolderPicture_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call. The null check in unbind
     * relies on this.
     */
    private Adapter_Single_Channel.ViewHolderPicture target;

    /**
     * Each lookup is required. If an id is missing under view, or the found view is not of the
     * requested class, ButterKnife throws IllegalStateException and uses the quoted description to
     * name the field. Fields assigned before the failing lookup keep their values.
     */
    @UiThread
    public Adapter_Single_Channel$ViewHolderPicture_ViewBinding(Adapter_Single_Channel.ViewHolderPicture viewHolderPicture, View view) {
        this.target = viewHolderPicture;
        viewHolderPicture.ivImg = Utils.findRequiredViewAsType(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
        viewHolderPicture.rlImg = Utils.findRequiredViewAsType(view, R.id.rlImg, "field 'rlImg'", RelativeLayout.class);
        // The cast targets the app's RichText component, so the layout's tvContent element must be
        // a RichText or a subclass of it.
        viewHolderPicture.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", RichText.class);
        viewHolderPicture.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        viewHolderPicture.tvView = Utils.findRequiredViewAsType(view, R.id.tvView, "field 'tvView'", TextView.class);
        // Despite its rl_ prefix this field is a TextView, so R.id.rl_show_comment must name a
        // TextView in the layout.
        viewHolderPicture.rl_show_comment = Utils.findRequiredViewAsType(view, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
        // Field rl_comment is filled from the id cl_show_comment. Renaming either the field or the
        // id means editing this lookup.
        viewHolderPicture.rl_comment = Utils.findRequiredViewAsType(view, R.id.cl_show_comment, "field 'rl_comment'", ConstraintLayout.class);
        viewHolderPicture.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolderPicture.tv_like = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'tv_like'", TextView.class);
        viewHolderPicture.iv_like = Utils.findRequiredViewAsType(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
        viewHolderPicture.iv_like_green = Utils.findRequiredViewAsType(view, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
        viewHolderPicture.rl_like = Utils.findRequiredViewAsType(view, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
        viewHolderPicture.progress_like = Utils.findRequiredViewAsType(view, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
        viewHolderPicture.tv_dislike = Utils.findRequiredViewAsType(view, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
        viewHolderPicture.iv_dislike = Utils.findRequiredViewAsType(view, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
        viewHolderPicture.iv_dislike_red = Utils.findRequiredViewAsType(view, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
        viewHolderPicture.rl_dislike = Utils.findRequiredViewAsType(view, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
        viewHolderPicture.progress_dislike = Utils.findRequiredViewAsType(view, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
        viewHolderPicture.llvote = Utils.findRequiredViewAsType(view, R.id.llvote, "field 'llvote'", ConstraintLayout.class);
        // findRequiredView does not cast, so any view class under R.id.view is accepted.
        viewHolderPicture.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
        viewHolderPicture.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        viewHolderPicture.rlItem = Utils.findRequiredViewAsType(view, R.id.rlItem, "field 'rlItem'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Single_Channel.ViewHolderPicture viewHolderPicture = this.target;
        // target is cleared first, so a repeat call finds null and reaches the throw below instead
        // of doing nothing.
        if (viewHolderPicture != null) {
            this.target = null;
            viewHolderPicture.ivImg = null;
            viewHolderPicture.rlImg = null;
            viewHolderPicture.tvContent = null;
            viewHolderPicture.tvTitle = null;
            viewHolderPicture.tvView = null;
            viewHolderPicture.rl_show_comment = null;
            viewHolderPicture.rl_comment = null;
            viewHolderPicture.tvTime = null;
            viewHolderPicture.tv_like = null;
            viewHolderPicture.iv_like = null;
            viewHolderPicture.iv_like_green = null;
            viewHolderPicture.rl_like = null;
            viewHolderPicture.progress_like = null;
            viewHolderPicture.tv_dislike = null;
            viewHolderPicture.iv_dislike = null;
            viewHolderPicture.iv_dislike_red = null;
            viewHolderPicture.rl_dislike = null;
            viewHolderPicture.progress_dislike = null;
            viewHolderPicture.llvote = null;
            viewHolderPicture.view = null;
            viewHolderPicture.rv_list = null;
            viewHolderPicture.rlItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Connects a text-only post row's views to an Adapter_Single_Channel.ViewHolderText and
 * disconnects them later. The constructor finds twenty views by id under the given root, each of
 * them required, and assigns them to the holder. The set covers the title, rich-text content,
 * comment and view counters, timestamp, like and dislike controls, a vote container, a nested
 * RecyclerView and the wrapping CardView. A single unbind call then clears the stored holder and
 * each of those twenty fields.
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

public class Adapter_Single_Channel$ViewHolderText_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, and that null turns a second unbind into an
     * IllegalStateException.
     */
    private Adapter_Single_Channel.ViewHolderText target;

    /**
     * Runs on the UI thread, as annotated. If a required lookup fails because the id is absent or
     * the class is wrong, it throws IllegalStateException with the quoted field description. The
     * fields bound before it stay set.
     */
    @UiThread
    public Adapter_Single_Channel$ViewHolderText_ViewBinding(Adapter_Single_Channel.ViewHolderText viewHolderText, View view) {
        this.target = viewHolderText;
        viewHolderText.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The layout element under tvContent must be the app's RichText type for this cast to
        // succeed.
        viewHolderText.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", RichText.class);
        viewHolderText.tvView = Utils.findRequiredViewAsType(view, R.id.tvView, "field 'tvView'", TextView.class);
        // rl_show_comment holds a TextView even though its prefix suggests a layout.
        viewHolderText.rl_show_comment = Utils.findRequiredViewAsType(view, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
        // The layout id cl_show_comment feeds the field rl_comment. The two names differ, so this
        // pairing must be kept in sync by hand.
        viewHolderText.rl_comment = Utils.findRequiredViewAsType(view, R.id.cl_show_comment, "field 'rl_comment'", ConstraintLayout.class);
        viewHolderText.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolderText.tv_like = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'tv_like'", TextView.class);
        viewHolderText.iv_like = Utils.findRequiredViewAsType(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
        viewHolderText.iv_like_green = Utils.findRequiredViewAsType(view, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
        viewHolderText.rl_like = Utils.findRequiredViewAsType(view, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
        // The like and dislike spinners are AVLoadingIndicatorView instances from the com.wang.avi
        // library, and each needs a matching element in the layout.
        viewHolderText.progress_like = Utils.findRequiredViewAsType(view, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
        viewHolderText.tv_dislike = Utils.findRequiredViewAsType(view, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
        viewHolderText.iv_dislike = Utils.findRequiredViewAsType(view, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
        viewHolderText.iv_dislike_red = Utils.findRequiredViewAsType(view, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
        viewHolderText.rl_dislike = Utils.findRequiredViewAsType(view, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
        viewHolderText.progress_dislike = Utils.findRequiredViewAsType(view, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
        viewHolderText.llvote = Utils.findRequiredViewAsType(view, R.id.llvote, "field 'llvote'", ConstraintLayout.class);
        // This is an uncast lookup, so R.id.view may be any View subclass.
        viewHolderText.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
        viewHolderText.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        viewHolderText.rlItem = Utils.findRequiredViewAsType(view, R.id.rlItem, "field 'rlItem'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Single_Channel.ViewHolderText viewHolderText = this.target;
        // The holder reference is nulled before the fields, so any call after the first falls
        // through to the exception.
        if (viewHolderText != null) {
            this.target = null;
            viewHolderText.tvTitle = null;
            viewHolderText.tvContent = null;
            viewHolderText.tvView = null;
            viewHolderText.rl_show_comment = null;
            viewHolderText.rl_comment = null;
            viewHolderText.tvTime = null;
            viewHolderText.tv_like = null;
            viewHolderText.iv_like = null;
            viewHolderText.iv_like_green = null;
            viewHolderText.rl_like = null;
            viewHolderText.progress_like = null;
            viewHolderText.tv_dislike = null;
            viewHolderText.iv_dislike = null;
            viewHolderText.iv_dislike_red = null;
            viewHolderText.rl_dislike = null;
            viewHolderText.progress_dislike = null;
            viewHolderText.llvote = null;
            viewHolderText.view = null;
            viewHolderText.rv_list = null;
            viewHolderText.rlItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

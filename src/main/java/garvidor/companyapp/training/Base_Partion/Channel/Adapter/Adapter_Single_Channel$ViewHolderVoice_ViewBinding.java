/*
 * Binds a voice post row's views into an Adapter_Single_Channel.ViewHolderVoice and unbinds them
 * later. The constructor resolves thirty-one required views by id below the row root and stores
 * each on the holder. These include download and play controls, a size label, a voice player area
 * with its own play icon, duration label, SeekBar and loading view, alongside the usual
 * description, comment, like, dislike, list, card and delete widgets. One later unbind call nulls
 * the stored holder and every one of the thirty-one fields.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

public class Adapter_Single_Channel$ViewHolderVoice_ViewBinding implements Unbinder {
    /**
     * Set by the constructor, then nulled at the start of unbind. A null here means the fields
     * were already released.
     */
    private Adapter_Single_Channel.ViewHolderVoice target;

    /**
     * Runs on the UI thread. Each lookup throws IllegalStateException, labelled with the quoted
     * field description, when its id is missing or the view has the wrong class. The assignments
     * made before that point are kept.
     */
    @UiThread
    public Adapter_Single_Channel$ViewHolderVoice_ViewBinding(Adapter_Single_Channel.ViewHolderVoice viewHolderVoice, View view) {
        this.target = viewHolderVoice;
        viewHolderVoice.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        viewHolderVoice.ivDownload = Utils.findRequiredViewAsType(view, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
        viewHolderVoice.ivPlay = Utils.findRequiredViewAsType(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        viewHolderVoice.rlDl = Utils.findRequiredViewAsType(view, R.id.rlDl, "field 'rlDl'", RelativeLayout.class);
        viewHolderVoice.tvSize = Utils.findRequiredViewAsType(view, R.id.tvSize, "field 'tvSize'", TextView.class);
        // llClickDownload is cast to ConstraintLayout even though its prefix suggests
        // LinearLayout, so the layout element must be a ConstraintLayout.
        viewHolderVoice.llClickDownload = Utils.findRequiredViewAsType(view, R.id.llClickDownload, "field 'llClickDownload'", ConstraintLayout.class);
        viewHolderVoice.tvView = Utils.findRequiredViewAsType(view, R.id.tvView, "field 'tvView'", TextView.class);
        // This field is typed TextView, so R.id.rl_show_comment must resolve to a TextView.
        viewHolderVoice.rl_show_comment = Utils.findRequiredViewAsType(view, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
        // The description is bound through tv_desc as the app's RichText component; this holder
        // has no tvContent field.
        viewHolderVoice.tv_desc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tv_desc'", RichText.class);
        // The id cl_show_comment feeds the field rl_comment, so a rename on either side requires
        // updating this line.
        viewHolderVoice.rl_comment = Utils.findRequiredViewAsType(view, R.id.cl_show_comment, "field 'rl_comment'", ConstraintLayout.class);
        viewHolderVoice.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolderVoice.tv_like = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'tv_like'", TextView.class);
        viewHolderVoice.iv_like = Utils.findRequiredViewAsType(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
        viewHolderVoice.iv_like_green = Utils.findRequiredViewAsType(view, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
        viewHolderVoice.rl_like = Utils.findRequiredViewAsType(view, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
        viewHolderVoice.progress_like = Utils.findRequiredViewAsType(view, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
        viewHolderVoice.tv_dislike = Utils.findRequiredViewAsType(view, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
        viewHolderVoice.iv_dislike = Utils.findRequiredViewAsType(view, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
        viewHolderVoice.iv_dislike_red = Utils.findRequiredViewAsType(view, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
        viewHolderVoice.rl_dislike = Utils.findRequiredViewAsType(view, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
        viewHolderVoice.progress_dislike = Utils.findRequiredViewAsType(view, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
        viewHolderVoice.llvote = Utils.findRequiredViewAsType(view, R.id.llvote, "field 'llvote'", ConstraintLayout.class);
        // View is looked up without a cast, so its layout type is free.
        viewHolderVoice.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
        viewHolderVoice.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        viewHolderVoice.rlItem = Utils.findRequiredViewAsType(view, R.id.rlItem, "field 'rlItem'", CardView.class);
        // rlDelete is also an uncast View lookup.
        viewHolderVoice.rlDelete = Utils.findRequiredView(view, R.id.rlDelete, "field 'rlDelete'");
        // The voice player group starts here: a LinearLayout container followed by its play icon,
        // duration label, SeekBar and loading view.
        viewHolderVoice.llVoice = Utils.findRequiredViewAsType(view, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
        viewHolderVoice.ivPlayVoice = Utils.findRequiredViewAsType(view, R.id.ivPlayVoice, "field 'ivPlayVoice'", ImageView.class);
        // tvTimeVoice is filled from the id tvTime_File, not from an id matching its own name, so
        // both names must stay paired here.
        viewHolderVoice.tvTimeVoice = Utils.findRequiredViewAsType(view, R.id.tvTime_File, "field 'tvTimeVoice'", TextView.class);
        // The layout element under R.id.seekbar must be an android.widget.SeekBar or a subclass
        // for this cast to hold.
        viewHolderVoice.seekbar = Utils.findRequiredViewAsType(view, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        // vLoadingPlayer is fetched as a plain View, so any view class under that id passes.
        viewHolderVoice.vLoadingPlayer = Utils.findRequiredView(view, R.id.vLoadingPlayer, "field 'vLoadingPlayer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Single_Channel.ViewHolderVoice viewHolderVoice = this.target;
        // The holder reference is cleared before the fields, so a repeated call finds null and
        // throws below rather than re-clearing.
        if (viewHolderVoice != null) {
            this.target = null;
            viewHolderVoice.tvTitle = null;
            viewHolderVoice.ivDownload = null;
            viewHolderVoice.ivPlay = null;
            viewHolderVoice.rlDl = null;
            viewHolderVoice.tvSize = null;
            viewHolderVoice.llClickDownload = null;
            viewHolderVoice.tvView = null;
            viewHolderVoice.rl_show_comment = null;
            viewHolderVoice.tv_desc = null;
            viewHolderVoice.rl_comment = null;
            viewHolderVoice.tvTime = null;
            viewHolderVoice.tv_like = null;
            viewHolderVoice.iv_like = null;
            viewHolderVoice.iv_like_green = null;
            viewHolderVoice.rl_like = null;
            viewHolderVoice.progress_like = null;
            viewHolderVoice.tv_dislike = null;
            viewHolderVoice.iv_dislike = null;
            viewHolderVoice.iv_dislike_red = null;
            viewHolderVoice.rl_dislike = null;
            viewHolderVoice.progress_dislike = null;
            viewHolderVoice.llvote = null;
            viewHolderVoice.view = null;
            viewHolderVoice.rv_list = null;
            viewHolderVoice.rlItem = null;
            viewHolderVoice.rlDelete = null;
            viewHolderVoice.llVoice = null;
            viewHolderVoice.ivPlayVoice = null;
            viewHolderVoice.tvTimeVoice = null;
            viewHolderVoice.seekbar = null;
            viewHolderVoice.vLoadingPlayer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

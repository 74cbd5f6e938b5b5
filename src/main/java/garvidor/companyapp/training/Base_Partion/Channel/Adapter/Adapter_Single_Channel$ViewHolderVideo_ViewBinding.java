/*
 * Attaches a video post row's views to an Adapter_Single_Channel.ViewHolderVideo and later
 * detaches them. The constructor requires twenty-eight views under the row root, looks each up by
 * id and stores it in the holder. Beyond the shared title, content, comment, like and dislike
 * widgets, the set includes a shadow container, thumbnail, file duration and size labels, play and
 * download containers, and a delete control. unbind may be called once; it nulls the stored holder
 * and all twenty-eight fields in turn.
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

public class Adapter_Single_Channel$ViewHolderVideo_ViewBinding implements Unbinder {
    /**
     * Present from construction until the first unbind. unbind checks it for null to detect a call
     * made after bindings were cleared.
     */
    private Adapter_Single_Channel.ViewHolderVideo target;

    /**
     * Must be invoked on the UI thread. Any missing id or wrong view class makes ButterKnife throw
     * IllegalStateException naming the field, and holder fields set earlier in the sequence remain
     * assigned.
     */
    @UiThread
    public Adapter_Single_Channel$ViewHolderVideo_ViewBinding(Adapter_Single_Channel.ViewHolderVideo viewHolderVideo, View view) {
        this.target = viewHolderVideo;
        viewHolderVideo.cl_shadow = Utils.findRequiredViewAsType(view, R.id.cl_shadow, "field 'cl_shadow'", ConstraintLayout.class);
        viewHolderVideo.ivImg = Utils.findRequiredViewAsType(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
        viewHolderVideo.rlImg = Utils.findRequiredViewAsType(view, R.id.rlImg, "field 'rlImg'", RelativeLayout.class);
        // tvTime_File and the later tvTime come from two separate ids, so the row shows two
        // independent time labels.
        viewHolderVideo.tvTime_File = Utils.findRequiredViewAsType(view, R.id.tvTime_File, "field 'tvTime_File'", TextView.class);
        viewHolderVideo.tvSize = Utils.findRequiredViewAsType(view, R.id.tvSize, "field 'tvSize'", TextView.class);
        viewHolderVideo.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // tvContent is cast to the app's RichText, so the layout has to use that component under
        // R.id.tvContent.
        viewHolderVideo.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", RichText.class);
        viewHolderVideo.tvView = Utils.findRequiredViewAsType(view, R.id.tvView, "field 'tvView'", TextView.class);
        // The rl_show_comment field is typed TextView, so the layout view with this id must be a
        // TextView.
        viewHolderVideo.rl_show_comment = Utils.findRequiredViewAsType(view, R.id.rl_show_comment, "field 'rl_show_comment'", TextView.class);
        // rl_comment is read from the id cl_show_comment, so a layout change to that id has to be
        // mirrored here.
        viewHolderVideo.rl_comment = Utils.findRequiredViewAsType(view, R.id.cl_show_comment, "field 'rl_comment'", ConstraintLayout.class);
        viewHolderVideo.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolderVideo.tv_like = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'tv_like'", TextView.class);
        viewHolderVideo.iv_like = Utils.findRequiredViewAsType(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
        // iv_play and iv_download are bound as RelativeLayout despite the iv_ prefix. The cast
        // fails if the layout turns them into ImageView.
        viewHolderVideo.iv_play = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'iv_play'", RelativeLayout.class);
        viewHolderVideo.iv_download = Utils.findRequiredViewAsType(view, R.id.iv_download, "field 'iv_download'", RelativeLayout.class);
        viewHolderVideo.iv_like_green = Utils.findRequiredViewAsType(view, R.id.iv_like_green, "field 'iv_like_green'", ImageView.class);
        viewHolderVideo.rl_like = Utils.findRequiredViewAsType(view, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
        viewHolderVideo.progress_like = Utils.findRequiredViewAsType(view, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
        viewHolderVideo.tv_dislike = Utils.findRequiredViewAsType(view, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
        viewHolderVideo.iv_dislike = Utils.findRequiredViewAsType(view, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
        viewHolderVideo.iv_dislike_red = Utils.findRequiredViewAsType(view, R.id.iv_dislike_red, "field 'iv_dislike_red'", ImageView.class);
        viewHolderVideo.rl_dislike = Utils.findRequiredViewAsType(view, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
        viewHolderVideo.progress_dislike = Utils.findRequiredViewAsType(view, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
        viewHolderVideo.llvote = Utils.findRequiredViewAsType(view, R.id.llvote, "field 'llvote'", ConstraintLayout.class);
        // findRequiredView performs no type cast, so any View under R.id.view satisfies it.
        viewHolderVideo.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
        viewHolderVideo.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        viewHolderVideo.rlItem = Utils.findRequiredViewAsType(view, R.id.rlItem, "field 'rlItem'", CardView.class);
        // rlDelete is also fetched as a plain View, so its layout class can change without
        // touching this lookup.
        viewHolderVideo.rlDelete = Utils.findRequiredView(view, R.id.rlDelete, "field 'rlDelete'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Single_Channel.ViewHolderVideo viewHolderVideo = this.target;
        // A second call sees target already null and throws IllegalStateException.
        if (viewHolderVideo != null) {
            this.target = null;
            viewHolderVideo.cl_shadow = null;
            viewHolderVideo.ivImg = null;
            viewHolderVideo.rlImg = null;
            viewHolderVideo.tvTime_File = null;
            viewHolderVideo.tvSize = null;
            viewHolderVideo.tvTitle = null;
            viewHolderVideo.tvContent = null;
            viewHolderVideo.tvView = null;
            viewHolderVideo.rl_show_comment = null;
            viewHolderVideo.rl_comment = null;
            viewHolderVideo.tvTime = null;
            viewHolderVideo.tv_like = null;
            viewHolderVideo.iv_like = null;
            viewHolderVideo.iv_play = null;
            viewHolderVideo.iv_download = null;
            viewHolderVideo.iv_like_green = null;
            viewHolderVideo.rl_like = null;
            viewHolderVideo.progress_like = null;
            viewHolderVideo.tv_dislike = null;
            viewHolderVideo.iv_dislike = null;
            viewHolderVideo.iv_dislike_red = null;
            viewHolderVideo.rl_dislike = null;
            viewHolderVideo.progress_dislike = null;
            viewHolderVideo.llvote = null;
            viewHolderVideo.view = null;
            viewHolderVideo.rv_list = null;
            viewHolderVideo.rlItem = null;
            viewHolderVideo.rlDelete = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

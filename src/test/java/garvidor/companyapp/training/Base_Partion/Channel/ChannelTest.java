/*
 * Covers channels: the list with each channel's unread count, a channel's mixed post rows, a like,
 * the comment screen with a new comment, and a video that is downloaded and then offered for
 * playing. The helpers textRow, videoRow and count scan a channel's RecyclerView by holder class,
 * because its adapter mixes text, picture and video rows and the tests do not fix their order.
 * Each screen after the first is built from the Intent its predecessor started, taken from the
 * Robolectric shadow. The download test also sets the file base URL in preferences before the
 * channel opens.
 */
package garvidor.companyapp.training.Base_Partion.Channel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Comment_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Rows;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.StandInServerBase;

/** Channels with their unread counts, a channel's posts of each kind, a like, a post's comments and a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest extends StandInServerBase {

    /** The first text post's row of the channel screen. */
    private static Adapter_Single_Channel.ViewHolderText textRow(RecyclerView list) {
        // Walks every adapter position through Rows.row and returns the first holder of the text
        // kind. The test calls it again after each action, so every assertion reads the holder
        // currently bound.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = Rows.row(list, i);
            if (holder instanceof Adapter_Single_Channel.ViewHolderText) return (Adapter_Single_Channel.ViewHolderText) holder;
        }
        // Failing with an AssertionError turns a channel without text posts into a test failure
        // instead of a null holder.
        throw new AssertionError("no text post");
    }

    @Test
    public void aChannelShowsItsPostsTakesALikeAndOpensComments() {
        signIn("09120000501", "سارا");
        Act_List_All_Channel channels = Robolectric.buildActivity(Act_List_All_Channel.class).setup().get();
        // Two channels are expected, and the first is checked by name and unread count.
        waitFor(() -> channels.rvList.getAdapter() != null && channels.rvList.getAdapter().getItemCount() == 2);
        Adapter_Channel.ViewHolder row = Rows.row(channels.rvList, 0);
        assertEquals("اخبار آکادمی", row.tv_name.getText().toString());
        // tv_count holds the unread count as text, "3" for this channel.
        assertEquals("3", row.tv_count.getText().toString());
        Rows.click(row.rl_item);

        Act_ChannelSingle channel = Robolectric.buildActivity(Act_ChannelSingle.class, Shadows.shadowOf(channels).getNextStartedActivity()).setup().get();
        // The list must have at least four rows so that it holds the picture, the video and the
        // text post checked below.
        waitFor(() -> channel.rvList.getAdapter() != null && channel.rvList.getAdapter().getItemCount() > 3);
        RecyclerView list = channel.rvList;
        assertEquals(1, count(list, Adapter_Single_Channel.ViewHolderPicture.class));
        assertEquals(1, count(list, Adapter_Single_Channel.ViewHolderVideo.class));
        Adapter_Single_Channel.ViewHolderText text = textRow(list);
        assertEquals("دوره جدید", text.tvTitle.getText().toString());
        Rows.click(text.rl_like);
        // The like count becomes "1" only after the click is handled, and the green icon then
        // shows the liked state.
        waitFor(() -> textRow(list).tv_like.getText().toString().equals("1"));
        assertEquals(View.VISIBLE, textRow(list).iv_like_green.getVisibility());

        Rows.click(textRow(list).rl_comment);
        // This Intent is kept because the comment screen is built from it twice: once while empty
        // and once after the new comment.
        Intent post = Shadows.shadowOf(channel).getNextStartedActivity();
        Act_ChannelComment comments = Robolectric.buildActivity(Act_ChannelComment.class, post).setup().get();
        waitFor(() -> comments.rvList.getAdapter() != null);
        // tvNoitem is visible because the post has no comments yet.
        assertEquals(View.VISIBLE, comments.tvNoitem.getVisibility());

        Rows.click(comments.findViewById(R.id.fabsubmit));
        Act_AddComment add = Robolectric.buildActivity(Act_AddComment.class, Shadows.shadowOf(comments).getNextStartedActivity()).setup().get();
        add.edtContent.setText("کی شروع می شود؟");
        Rows.click(add.tvSubmit);
        // A successful submit starts another activity. peek leaves that Intent queued, and its
        // presence marks the comment as sent.
        waitFor(() -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        // A fresh comment screen built from the same Intent loads the comments again, so a single
        // new row shows the comment was kept.
        Act_ChannelComment again = Robolectric.buildActivity(Act_ChannelComment.class, post).setup().get();
        waitFor(() -> again.rvList.getAdapter() != null && again.rvList.getAdapter().getItemCount() == 1);
        assertEquals("کی شروع می شود؟", ((Adapter_Comment_Channel.ItemViewHolder) Rows.row(again.rvList, 0)).tvContent.getText().toString());
    }

    /** The channel's video post row, from the channel screen as a "singlechannel" link opens it. */
    private static Adapter_Single_Channel.ViewHolderVideo videoRow(String channelUuid) {
        // The channel id goes in the "uuid" extra, the form the channel screen takes when it is
        // opened from a link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_ChannelSingle.class).putExtra("uuid", channelUuid);
        Act_ChannelSingle channel = Robolectric.buildActivity(Act_ChannelSingle.class, intent).setup().get();
        // Waiting until exactly one video row is bound lets the loop below stop at that row
        // without an upper bound.
        waitFor(() -> channel.rvList.getAdapter() != null && count(channel.rvList, Adapter_Single_Channel.ViewHolderVideo.class) == 1);
        for (int i = 0; ; i++)
            if (Rows.row(channel.rvList, i) instanceof Adapter_Single_Channel.ViewHolderVideo) return Rows.row(channel.rvList, i);
    }

    @Test
    public void aPostsVideoDownloadsIntoTheChannelFolderAndThenPlays() {
        signIn("09120000502", "Ali");
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).set_file_url(server.store.fileUrl()); // as the home page leaves it
        // The video has not been downloaded yet, so the play icon is hidden and the download icon
        // is the one to tap.
        Adapter_Single_Channel.ViewHolderVideo row = videoRow("channel-1");
        assertEquals(View.GONE, row.iv_play.getVisibility());
        Rows.click(row.iv_download);

        // The row's context is the channel activity, so that activity's shadow holds the Intent
        // for the download dialog.
        Intent download = Shadows.shadowOf((Activity) row.itemView.getContext()).getNextStartedActivity();
        Dialog_Downloading dialog = Robolectric.buildActivity(Dialog_Downloading.class, download).setup().get();
        assertEquals(row.tvTitle.getText().toString(), dialog.tv_title.getText().toString());
        // The dialog finishes itself when the download ends, and only then are the 100% label and
        // the completion toast checked.
        waitFor(dialog::isFinishing);
        assertEquals("100%", dialog.tv_progress_percentage.getText().toString());
        assertEquals("دانلود کامل شد", ShadowToast.getTextOfLatestToast());

        // the channel opened again shows the stored copy: play instead of download
        Adapter_Single_Channel.ViewHolderVideo again = videoRow("channel-1");
        assertEquals(View.VISIBLE, again.iv_play.getVisibility());
        assertEquals(View.GONE, again.iv_download.getVisibility());
    }

    /**
     * Counts the rows whose holder is an instance of kind, across every adapter position. For
     * example, one picture holder among four rows gives 1.
     */
    private static int count(RecyclerView list, Class<?> kind) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (kind.isInstance(Rows.row(list, i))) n++;
        return n;
    }
}

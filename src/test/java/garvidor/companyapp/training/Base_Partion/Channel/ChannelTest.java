package garvidor.companyapp.training.Base_Partion.Channel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Comment_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Rows;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/** Channels with their unread counts, a channel's posts of each kind, a like, a post's comments and a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest extends StandInServerBase {

    /** The first text post's row of the channel screen. */
    private static Adapter_Single_Channel.ViewHolderText textRow(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = Rows.row(list, i);
            if (holder instanceof Adapter_Single_Channel.ViewHolderText) return (Adapter_Single_Channel.ViewHolderText) holder;
        }
        throw new AssertionError("no text post");
    }

    @Test
    public void aChannelShowsItsPostsTakesALikeAndOpensComments() {
        signIn("09120000501", "سارا");
        Act_List_All_Channel channels = Robolectric.buildActivity(Act_List_All_Channel.class).setup().get();
        waitFor(() -> channels.rvList.getAdapter() != null && channels.rvList.getAdapter().getItemCount() == 2);
        Adapter_Channel.ViewHolder row = Rows.row(channels.rvList, 0);
        assertEquals("اخبار آکادمی", row.tv_name.getText().toString());
        assertEquals("3", row.tv_count.getText().toString());
        Rows.click(row.rl_item);

        Act_ChannelSingle channel = Robolectric.buildActivity(Act_ChannelSingle.class, Shadows.shadowOf(channels).getNextStartedActivity()).setup().get();
        waitFor(() -> channel.rvList.getAdapter() != null && channel.rvList.getAdapter().getItemCount() > 3);
        RecyclerView list = channel.rvList;
        assertEquals(1, count(list, Adapter_Single_Channel.ViewHolderPicture.class));
        assertEquals(1, count(list, Adapter_Single_Channel.ViewHolderVideo.class));
        Adapter_Single_Channel.ViewHolderText text = textRow(list);
        assertEquals("دوره جدید", text.tvTitle.getText().toString());
        Rows.click(text.rl_like);
        waitFor(() -> textRow(list).tv_like.getText().toString().equals("1"));
        assertEquals(View.VISIBLE, textRow(list).iv_like_green.getVisibility());

        Rows.click(textRow(list).rl_comment);
        Intent post = Shadows.shadowOf(channel).getNextStartedActivity();
        Act_ChannelComment comments = Robolectric.buildActivity(Act_ChannelComment.class, post).setup().get();
        waitFor(() -> comments.rvList.getAdapter() != null);
        assertEquals(View.VISIBLE, comments.tvNoitem.getVisibility());

        Rows.click(comments.findViewById(R.id.fabsubmit));
        Act_AddComment add = Robolectric.buildActivity(Act_AddComment.class, Shadows.shadowOf(comments).getNextStartedActivity()).setup().get();
        add.edtContent.setText("کی شروع می شود؟");
        Rows.click(add.tvSubmit);
        waitFor(() -> Shadows.shadowOf(add).peekNextStartedActivity() != null);
        Act_ChannelComment again = Robolectric.buildActivity(Act_ChannelComment.class, post).setup().get();
        waitFor(() -> again.rvList.getAdapter() != null && again.rvList.getAdapter().getItemCount() == 1);
        assertEquals("کی شروع می شود؟", ((Adapter_Comment_Channel.ItemViewHolder) Rows.row(again.rvList, 0)).tvContent.getText().toString());
    }

    private static int count(RecyclerView list, Class<?> kind) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (kind.isInstance(Rows.row(list, i))) n++;
        return n;
    }
}

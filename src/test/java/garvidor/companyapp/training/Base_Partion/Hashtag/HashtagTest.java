package garvidor.companyapp.training.Base_Partion.Hashtag;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Channel_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Hashtags_All;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleTextPostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Rows;
import garvidor.companyapp.training.StandInServerBase;

/** All hashtags, one hashtag's four tabs (trainings, channel posts, forum, files) and a tagged post. */
@RunWith(RobolectricTestRunner.class)
public class HashtagTest extends StandInServerBase {

    private static void listed(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    @Test
    public void aHashtagListsWhatIsTaggedWithIt() {
        signIn("09120000601", "سارا");
        Act_List_All_Caters all = Robolectric.buildActivity(Act_List_All_Caters.class).setup().get();
        waitFor(() -> all.rvList.getAdapter() != null && all.rvList.getAdapter().getItemCount() >= 5);
        Adapter_Hashtags_All.ItemViewHolder row = Rows.row(all.rvList, 0);
        assertEquals("زبان", row.tv_name.getText().toString());
        Rows.click(row.cl_Recruitment_click);

        Act_List_hashtag tag = Robolectric.buildActivity(Act_List_hashtag.class, Shadows.shadowOf(all).getNextStartedActivity()).setup().get();
        waitFor(() -> tag.viewPager.getAdapter() != null);
        ViewPager_Forum pages = (ViewPager_Forum) tag.viewPager.getAdapter();
        listed(((Frg_Hashtag_File) pages.getItem(3)).rvList, 8);
        tag.viewPager.setCurrentItem(2);
        listed(((Frg_Hashtag_Forum) pages.getItem(2)).rvList, 1);
        tag.viewPager.setCurrentItem(0);
        listed(((Frg_Hashtag_Train) pages.getItem(0)).rvList, 1);
        tag.viewPager.setCurrentItem(1);
        RecyclerView posts = ((Frg_Hashtag_channel) pages.getItem(1)).rvList;
        listed(posts, 3);

        Adapter_Channel_Hashtag.ItemViewHolder text = Rows.row(posts, 2);
        Rows.click(text.itemLayout);
        ActivityController<Act_Single_post_Hashtag> controller = Robolectric.buildActivity(Act_Single_post_Hashtag.class, Shadows.shadowOf(tag).getNextStartedActivity()).setup();
        Act_Single_post_Hashtag post = controller.get();
        waitFor(() -> post.getSupportFragmentManager().getFragments().size() == 1);
        Fragment_SingleTextPostHashtag shown = (Fragment_SingleTextPostHashtag) post.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> shown.tvPostTitle != null);
        assertEquals("دوره جدید", shown.tvPostTitle.getText().toString());

        Act_Single_post_Hashtag turned = controller.recreate().get();
        waitFor(() -> turned.getSupportFragmentManager().getFragments().size() == 1
                && ((Fragment_SingleTextPostHashtag) turned.getSupportFragmentManager().getFragments().get(0)).tvPostTitle != null
                && ((Fragment_SingleTextPostHashtag) turned.getSupportFragmentManager().getFragments().get(0)).tvPostTitle.getText().toString().equals("دوره جدید"));
    }
}

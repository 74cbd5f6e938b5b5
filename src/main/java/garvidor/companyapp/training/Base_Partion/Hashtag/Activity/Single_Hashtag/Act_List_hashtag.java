/*
 * Shows the search results for one hashtag, passed in the "caret" intent extra, as four swipeable
 * pages: train, channel post, forum and file. On create, the presenter builds the page list and
 * later calls back into OnCreateFrags. That method installs the pager adapter, clears four loaded
 * flags in ClsSharedPreference and opens page 3. Each page then loads its list with
 * initi_list(caret) the first time it is selected, but only while its flag is false. A
 * finish_Act_List_hashtag event closes the activity.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_List_hashtag extends BaseActivity implements ListHashtagView {

    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_caret)
    public TextView tv_caret;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    private Context contInst;


    private ListHashtagPresenter listHashtagPresenter;
    private ViewPager_Forum adapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Hashtag text from the intent; shown in tv_caret and passed unchanged to every page's
     * initi_list, even when the extra is absent and it is null.
     */
    private String caret;


    /**
     * Index of the selected page. It starts at 3 because OnCreateFrags opens the pager on the file
     * page, and onPageSelected keeps it updated afterwards.
     */
    private int pageViewPager = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_caters);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        caret = getIntent().getStringExtra("caret");
        // contInst must already be set here, because the presenter reads the tab titles through
        // this context.
        listHashtagPresenter = new ListHashtagPresenter(this, contInst);
        // The pages arrive later through OnCreateFrags, so adapter stays null until then.
        listHashtagPresenter.OnCreateOrders();
        tv_caret.setText(caret);
        tvTitle.setText(getResources().getString(R.string.hashtag_result));
    }

    /**
     * Initial load for the file page: reads the fragment at index 3, the file page, and loads
     * it only if its loaded flag is still false.
     */
    private void initFileFragment() {
        if (!sharedPreference.getStatus_hashtag_file()) {
            Frg_Hashtag_File frg_hashtag_file = (Frg_Hashtag_File) adapter.getItem(3);
            frg_hashtag_file.initi_list(caret);
        }
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> list) {
        ViewPager_Forum.dropRestoredPages(getSupportFragmentManager(), viewPager);
        adapter = new ViewPager_Forum(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);

        // All four flags are reset so that every page of this screen counts as not yet loaded,
        // whatever an earlier screen left in the preferences.
        sharedPreference.setStatus_hashtag_Bahoosh(false);
        sharedPreference.setStatus_hashtag_channel(false);
        sharedPreference.setStatus_hashtag_file(false);
        sharedPreference.setStatus_train(false);
        // Page 3 is the fourth model the presenter builds, the file page.
        viewPager.setCurrentItem(3);
        recyclerTabLayout.setUpWithAdapter(new Adapter_ForumTab(this, viewPager));
        Handler handler = new Handler(Looper.getMainLooper());
        // The page listener is added only below, so selecting page 3 above fires no
        // onPageSelected; the file page's first load is instead posted to the main thread to run
        // 200 ms later.
        handler.postDelayed(this::initFileFragment, 200);


        // Only onPageSelected does any work; the other PageIndicator methods are empty.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager viewPager) {

            }

            @Override
            public void setViewPager(ViewPager viewPager, int initialPosition) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                // Each case casts the adapter item to the fragment type the presenter put at that
                // index (0 train, 1 channel, 2 forum, 3 file). Example: swiping to page 1 while
                // status_hashtag_channel is false calls initi_list(caret) on the channel fragment.
                pageViewPager = position;
                switch (pageViewPager) {
                    case 0:
                        if (!sharedPreference.getStatus_train()) {
                            Frg_Hashtag_Train frg_hashtag_train = (Frg_Hashtag_Train) adapter.getItem(pageViewPager);
                            frg_hashtag_train.initi_list(caret);
                        }
                        break;
                    case 1:
                        if (!sharedPreference.getStatus_hashtag_channel()) {
                            Frg_Hashtag_channel frg_hashtag_channel = (Frg_Hashtag_channel) adapter.getItem(pageViewPager);
                            frg_hashtag_channel.initi_list(caret);
                        }
                        break;
                    case 2:
                        if (!sharedPreference.getStatus_hashtag_Bahoosh()) {
                            Frg_Hashtag_Forum frg_hashtag_forum = (Frg_Hashtag_Forum) adapter.getItem(pageViewPager);
                            frg_hashtag_forum.initi_list(caret);
                        }
                        break;
                    case 3:
                        if (!sharedPreference.getStatus_hashtag_file()) {
                            Frg_Hashtag_File frg_hashtag_file = (Frg_Hashtag_File) adapter.getItem(pageViewPager);
                            frg_hashtag_file.initi_list(caret);
                        }
                        break;
                }

            }
        });

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's layout inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        // Replaces the default exit transition with the scale animations.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onMessageEvent(Object eventB) {
        // The base class still handles every event first; only the type check below is specific to
        // this screen.
        super.onMessageEvent(eventB);
        if (eventB instanceof EventModel) {
            EventModel eventModel = (EventModel) eventB;
            if (eventModel.getType().equals(EventModel.TYPE_MODEL.finish_Act_List_hashtag)) {
                // The isFinishing check stops a second event from calling finish again while the
                // activity is already closing.
                if (!isFinishing())
                    finish();
            }

        }
    }


}

/*
 * Shows the forum as a three-page tabbed pager with a title bar, a category filter button and a
 * button that opens the post-creation screen. On create, ForumPresenter builds the page models and
 * calls back OnCreateFrags. That method installs the adapter, clears the three per-page loaded
 * flags in ClsSharedPreference, opens index 2, and attaches the tabs and a page listener.
 * Selecting a page whose flag is false asks that page's fragment to load its list with an empty
 * category. A category picked in Dialog_SelectCategory reloads the visible page's list with that
 * uuid. Index 0 holds Frg_Forum_Third, index 1 Frg_Forum_Second and index 2 Frg_Forum_First.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Forum extends AppCompatActivity implements ForumView {


    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_filter)
    public ImageView iv_filter;


    private ForumPresenter productsListPresenter;
    private ViewPager_Forum adapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Replaced by the "type" intent extra only when that extra is non-null.
     */
    private String type = "firstpage";
    private Context contInst;
    /**
     * Index of the most recently selected page. It starts at 2 to match the page that
     * OnCreateFrags opens.
     */
    public int pageViewPager = 2;
    /**
     * Request code used when opening the category dialog.
     */
    private static final int CATEGORY = 1;
    private String p_uuid = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        ButterKnife.bind(this);
        contInst = this;
        if (getIntent().getStringExtra("type") != null)
            type = getIntent().getStringExtra("type");

        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter must exist before OnCreateOrders runs, because that call delivers the
        // pages back to OnCreateFrags on the main thread.
        productsListPresenter = new ForumPresenter(this, contInst);
        productsListPresenter.OnCreateOrders();
        tv_title.setText(R.string.talar);
        iv_filter.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending page-list emission from reaching this
        // activity after it has been torn down.
        productsListPresenter.onDestroy();
        super.onDestroy();
    }


    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> models) {

        // Any exception while building the pager is only printed, and the pager is left without
        // pages.
        try {
            adapter = new ViewPager_Forum(getSupportFragmentManager(), models);
            viewPager.setAdapter(adapter);
            // With all three flags false, the first time each page is selected its initi_list("")
            // call runs in onPageSelected.
            sharedPreference.setFrgForumFirst(false);//-----------------loading after frags
            sharedPreference.setFrgForumSecond(false);//------------------loading after frags
            sharedPreference.setFrgForumThird(false);//------------------loading after frags
            // Index 2 is Frg_Forum_First because the presenter adds the pages in reverse. The page
            // listener is added after this call, so this initial selection does not pass through
            // onPageSelected.
            viewPager.setCurrentItem(2);

            recyclerTabLayout.setUpWithAdapter(new Adapter_ForumTab(this, viewPager));
            // Only onPageSelected does any work; the other PageIndicator methods are empty.
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override
                public void setViewPager(ViewPager view) {

                }

                @Override
                public void setViewPager(ViewPager view, int initialPosition) {

                }

                @Override
                public void setCurrentItem(int item) {

                }

                @Override
                public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                }

                @Override
                public void notifyDataSetChanged() {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pos) {
                    // Recorded before the switch, so the fragment lookup below and
                    // onActivityResult use this index.
                    pageViewPager = pos;
                    // Example: swiping to index 1 while getFrgForumSecond() is false calls
                    // initi_list("") on Frg_Forum_Second. If the flag is true, nothing reloads.
                    switch (pos) {
                        case 0: {
                            if (sharedPreference.getFrgForumThird() == false) {
                                ((Frg_Forum_Third) adapter.getItem(pageViewPager)).initi_list("");//----------loading after frags
                            }
                            break;
                        }
                        case 1: {
                            if (sharedPreference.getFrgForumSecond() == false) {
                                ((Frg_Forum_Second) adapter.getItem(pageViewPager)).initi_list("");//----------loading after frags
                            }
                            break;

                        }
                        case 2: {
                            if (sharedPreference.getFrgForumFirst() == false) {
                                ((Frg_Forum_First) adapter.getItem(pageViewPager)).initi_list("");//----------loading after frags
                            }
                            break;
                        }
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity goes through
        // it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_filter)
    public void iv_filter() {
        Intent intent = new Intent(contInst, Dialog_SelectCategory.class);
        // The chosen category comes back through onActivityResult.
        startActivityForResult(intent, CATEGORY);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 with non-null data applies a filter. Any other result leaves the
        // lists as they are.
        if (resultCode == 1) {

            if (data != null) {
                String uuid = data.getStringExtra("uuid");

                // The uuid goes to the fragment of the visible page. For example, with index 2
                // showing, Frg_Forum_First reloads filtered by that uuid.
                switch (viewPager.getCurrentItem()) {
                    case 0: {
                        ((Frg_Forum_Third) adapter.getItem(pageViewPager)).initi_list(uuid);//----------loading after frags
                        break;
                    }
                    case 1: {
                        ((Frg_Forum_Second) adapter.getItem(pageViewPager)).initi_list(uuid);//----------loading after frags
                        break;

                    }
                    case 2: {
                        ((Frg_Forum_First) adapter.getItem(pageViewPager)).initi_list(uuid);//----------loading after frags
                        break;
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {

        // Opens the creation screen without asking for a result, so this activity gets nothing
        // back when that screen closes.
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        contInst.startActivity(intent);
    }
}

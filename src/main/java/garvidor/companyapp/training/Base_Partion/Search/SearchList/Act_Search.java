/*
 * Shows search results in four swipeable tabs (product, file, fasl, train) under a search box. On
 * create it reads the starting text from the "text_search" extra and asks SearchPresenterTab to
 * build the tab list. The list comes back in OnCreateFrags, which may drop the product tab based
 * on a stored config, installs the pager adapter and resets four per-tab preference flags. After
 * that, both typing and switching tabs call InitList with the current text on the visible tab's
 * fragment, but only while that tab's flag is false. The field value holds the latest text and
 * pageViewPager the visible tab index; both paths share them.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Search extends AppCompatActivity implements SearchTabView {

    private static final int CATEGORY = 1;
    @BindView(R.id.view_pager) public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout) public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.etSearch) public EditText etSearch;
    private Frg_Train frg_train;
    private ViewPager_Forum adapter;
    private SearchPresenterTab searchPresenterTab;
    private List<Obj_Configs> configs;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private String value = "";
    /**
     * Index of the tab shown first, and later of the selected tab. 3 is the train tab among the
     * four built by SearchPresenterTab. OnCreateFrags lowers it to 2 when the product tab is
     * removed, so it still points at train.
     */
    public int pageViewPager = 3;
    private String p_uuid = "";
    /**
     * Set to false once the product tab has been removed.
     */
    private boolean shopActive = true;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Fills the @BindView fields and wires ivBack to back(). It must run after setContentView
        // and before etSearch is used below.
        ButterKnife.bind(Act_Search.this);
        contInst = Act_Search.this;
        configs = new ArrayList<>();
        // A missing extra becomes an empty string, so value is never null when it is passed to the
        // fragments and to InitList.
        value = getIntent().getStringExtra("text_search");
        if (value == null) {
            value = "";
        }

        etSearch.setText(value);
        sharedPreference = new ClsSharedPreference(contInst);

        searchPresenterTab = new SearchPresenterTab(this, Act_Search.this);
        // The tab list arrives later through OnCreateFrags; until then adapter stays null.
        searchPresenterTab.OnCreateOrders(value);

        // The watcher is added after setText, so the starting text does not trigger searchText.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                searchText(s.toString());
            }
        });
    }

    @OnClick(R.id.ivBack) public void back() {
        finish();
    }

    /**
     * Stores the text, then hands it to the visible tab's fragment. Before the adapter exists,
     * only value is updated; the fragments were already created with the starting text. A tab
     * whose preference flag is true is skipped.
     */
    private void searchText(String s) {
        value = s;
        if (adapter == null) {
            return;
        }
        // Relies on pageViewPager being a valid index into the adapter's list: 0 to 3 with four
        // tabs, 0 to 2 with three.
        ForumViewPagerModel forumViewPagerModel =
                adapter.getFragmentList().get(pageViewPager);
        Fragment pFragment = forumViewPagerModel.getFragment();
        if (pFragment instanceof Frg_Product) {
            if (!sharedPreference.getFrgproduct()) {
                ((Frg_Product) pFragment).InitList(value);
            }
        } else if (pFragment instanceof Frg_File) {
            if (!sharedPreference.getFrgfile()) {
                ((Frg_File) pFragment).InitList(value);
            }
        } else if (pFragment instanceof Frg_Fasl) {
            if (!sharedPreference.getFrgFasl()) {
                ((Frg_Fasl) pFragment).InitList(value);
            }
        } else if (pFragment instanceof Frg_Train) {
            if (!sharedPreference.getFrgTrain()) {
                ((Frg_Train) pFragment).InitList(value);
            }
        }
    }

    /**
     * Seting tabs
     */
    @Override public void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels) {

        try {
            configs.addAll(Splash.GetConfigs(contInst));
            // Finds the position of the config entry of type 11 among the configs from Splash. A
            // status of 0 there removes index 0, the product tab in SearchPresenterTab's order,
            // which moves the train tab from 3 to 2.
            int isShop = Global.getPositionTypeConfig(configs, 11);
            if (configs.get(isShop).getStatus() == 0) {
                forumViewPagerModels.remove(0);
                shopActive = false;
                pageViewPager = 2;
            }

            // Called before the new adapter is created, with the same fragment manager and pager
            // the adapter uses.
            ViewPager_Forum.dropRestoredPages(getSupportFragmentManager(), viewPager);
            adapter = new ViewPager_Forum(getSupportFragmentManager(), forumViewPagerModels);

            viewPager.setAdapter(adapter);
            // All four flags are reset, so the first selection or edit on each tab calls InitList;
            // a tab is skipped only once its flag is true.
            sharedPreference.setFrgproduct(false);
            sharedPreference.setFrgfile(false);
            sharedPreference.setFrgFasl(false);
            sharedPreference.setFrgTrain(false);

            viewPager.setCurrentItem(pageViewPager);

            Adapter_SearchTab adapter_Forum_tab = new Adapter_SearchTab(Act_Search.this, viewPager);
            recyclerTabLayout.setUpWithAdapter(adapter_Forum_tab);
            // PageIndicator is used here only as a page-change listener; onPageSelected is the
            // only method with a body.
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override public void setViewPager(ViewPager view) {

                }

                @Override public void setViewPager(ViewPager view, int initialPosition) {

                }

                @Override public void notifyDataSetChanged() {

                }

                @Override public void setCurrentItem(int item) {

                }

                @Override public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                }

                @Override public void onPageScrollStateChanged(int state) {

                }

                @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override public void onPageSelected(int position) {
                    // Records the new index so that later edits in searchText go to this tab, then
                    // runs the same flag-gated InitList as searchText.
                    pageViewPager = position;
                    ForumViewPagerModel forumViewPagerModel =
                            adapter.getFragmentList().get(pageViewPager);
                    Fragment pFragment = forumViewPagerModel.getFragment();
                    if (pFragment instanceof Frg_Product) {
                        if (!sharedPreference.getFrgproduct()) {
                            ((Frg_Product) pFragment).InitList(value);
                        }
                    } else if (pFragment instanceof Frg_File) {
                        if (!sharedPreference.getFrgfile()) {
                            ((Frg_File) pFragment).InitList(value);
                        }
                    } else if (pFragment instanceof Frg_Fasl) {
                        if (!sharedPreference.getFrgFasl()) {
                            ((Frg_Fasl) pFragment).InitList(value);
                        }
                    } else if (pFragment instanceof Frg_Train) {
                        if (!sharedPreference.getFrgTrain()) {
                            ((Frg_Train) pFragment).InitList(value);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any exception here, for example in the config lookup, is only logged. If it is
            // thrown before adapter is assigned, adapter stays null and searchText only stores the
            // text.
            e.printStackTrace();
        }
    }

    @Override public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void passVal(Frg_Train frg_train) {
        this.frg_train = frg_train;
    }
}

/*
 * Loads one training product, shows its information and tags through the inherited
 * Frg_TrainingInfo helpers, and hosts a three-page pager of course tabs. onCreateView injects the
 * API, builds the presenter and requests the course list. Response stores the courses and the
 * continuous value, then asks the presenter for the page models, which arrive in OnCreateFrags.
 * Each child Frg_Training_Type reads its courses through getTabPosition and getCoursesOfTab when
 * its view is built, so listinfo must be filled before the pager gets its adapter.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.ProductInfoViews;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Frg_TrainingInfo;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Body of the training page with study progress (Act_Training_Single_Percent): the training's
 * information and its courses split into three tabs (Frg_Training_Type: completed, in progress, all).
 */
public class Frg_Training_Percent extends Frg_TrainingInfo implements Frg_TrainingPercentView, UnauthorizedView {

    /**
     * Colour strips under the three tabs, indexed 0 to 2 in markTab; the selected strip gets
     * colorPrimary and the others are transparent.
     */
    @BindView(R.id.tv_bg_tab1)
    public TextView tv_bg_tab1;
    @BindView(R.id.tv_bg_tab2)
    public TextView tv_bg_tab2;
    @BindView(R.id.tv_bg_tab3)
    public TextView tv_bg_tab3;
    @BindView(R.id.rl_main)
    public NestedScrollView rlMain;
    @BindView(R.id.tablayout_frg_train_percent)
    public RecyclerTabLayout tabLayout;
    @BindView(R.id.viewPager_frg_train_percent)
    public RtlViewPager viewPager;

    /**
     * Filled by inject_course_info_percent in onCreateView, and the presenter is built from it
     * right after, so the injection has to come first.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Frg_TrainingPercentPresenter presenter;
    private ViewPager_Forum pagerAdapter;
    /**
     * Shared with the child tabs. It is final, so Response clears and refills this same list
     * rather than replacing it.
     */
    private final List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Taken from the product information on each Response and passed by every child tab to its
     * Adapter_Courses.
     */
    private int continuous;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = bindView(inflater, container, R.layout.frg_training_percent);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info_percent(this);
        presenter = new Frg_TrainingPercentPresenter(retrofitApiInterface, this, contInst, this);
        button_toggle.setOnClickListener(new PercentClickListener(this, 0));
        // The first load runs as soon as the view exists, and its result comes back through
        // Response.
        initi_list();
        return view;
    }

    private void initi_list() {
        // Offline, no request is sent and the no-connection view is shown over rlMain.
        // onDefaultClick and clicktvAll_tryconnection run this check again.
        if (Global.NetworkConnection(contInst)) {
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, 1, 0);
        } else {
            showNoWifi(rlMain);
        }
    }

    /**
     * Courses the tab at position shows: 0 completed, 1 in progress, 2 all.
     */
    public List<Obj_Data> getCoursesOfTab(int position) {
        // Example with percents 100, 40 and 120: tab 0 gets 100 and 120, tab 1 gets 40, and tab 2
        // gets all three. Any other position, such as -1 from getTabPosition, matches nothing and
        // gives an empty list.
        List<Obj_Data> result = new ArrayList<>();
        for (Obj_Data item : listinfo) {
            if (position == 2
                    || (position == 0 && item.getPercent() >= 100)
                    || (position == 1 && item.getPercent() < 100)) {
                result.add(item);
            }
        }
        return result;
    }

    public int getContinuous() {
        return continuous;
    }

    /**
     * Position of a tab fragment in the pager, -1 if it is not one of them.
     */
    public int getTabPosition(Fragment fragment) {
        // Before the first OnCreateFrags there are no pages, so no fragment can be placed.
        if (pagerAdapter == null)
            return -1;
        List<ForumViewPagerModel> list = pagerAdapter.getFragmentList();
        for (int i = 0; i < list.size(); i++) {
            // Compared by reference, so only the exact instance held in the page models matches;
            // any other instance falls through to -1.
            if (list.get(i).getFragment() == fragment)
                return i;
        }
        return -1;
    }

    /**
     * Description expand/collapse toggle (button_toggle).
     */
    public static void onFirstClick(Frg_Training_Percent fragment, View v) {
        fragment.toggleDescription();
    }

    /**
     * Retry after an error.
     */
    public static void onDefaultClick(Frg_Training_Percent fragment, View v) {
        // Repeats the connection check and course request of the first load.
        fragment.initi_list();
    }

    /**
     * Same reload as onDefaultClick, but callable without a View argument.
     */
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void showWait() {
        showLoading(rlMain);
    }

    @Override
    public void Response(Ser_Products_Single response) {
        // Shows rlMain, the view that showWait and showNoWifi are given.
        rlMain.setVisibility(View.VISIBLE);
        Ser_Products_Single.Obj_Information info = response.getData().getInformation();
        // Stored before the pager is rebuilt so that new tab pages read the current value.
        continuous = info.getContinuous();
        showTrainingInfo(info, response.getData().getConfig());
        // view_middle is shown only when showTags reports that there were tags to show in rvList.
        view_middle.setVisibility(ProductInfoViews.showTags(contInst, rvList, info.getTags()) ? View.VISIBLE : View.GONE);
        // Replaced in place, before the page models are requested, because the tab pages copy
        // their courses out of this list when they are created.
        listinfo.clear();
        listinfo.addAll(response.getData().getList());
        // A missing price is sent as an empty string.
        presenter.OnCreateOrders(0, product_uuid, price == null ? "" : price);
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> models) {
        // Runs on the child manager and the pager before the new adapter is set; each call builds
        // a fresh ViewPager_Forum from models.
        ViewPager_Forum.dropRestoredPages(getChildFragmentManager(), viewPager);
        pagerAdapter = new ViewPager_Forum(getChildFragmentManager(), models);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is set up from the pager once the adapter is in place.
        tabLayout.setUpWithAdapter(new Adapter_Train_tab(contInst, viewPager));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // Opens on position 2, the tab with all courses. markTab is also called directly because
        // onPageSelected only fires when the current item changes.
        viewPager.setCurrentItem(2);
        markTab(2);
    }

    private void markTab(int position) {
        // Array order matches positions 0, 1 and 2; a position outside that range leaves all three
        // strips transparent.
        TextView[] tabs = {tv_bg_tab1, tv_bg_tab2, tv_bg_tab3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setBackgroundColor(getResources().getColor(i == position ? R.color.colorPrimary : R.color.transparent));
        }
    }

    @Override
    protected void sendFavorite(int status) {
        // The new favourite status goes to the presenter together with the stored token, the user
        // uuid and the product uuid.
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, status);
    }

    @Override
    protected void logoutOnServer() {
        // Sends the device id and MAC address along with the stored uuid and token.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void destroyPresenter() {
        presenter.onDestroy();
    }
}

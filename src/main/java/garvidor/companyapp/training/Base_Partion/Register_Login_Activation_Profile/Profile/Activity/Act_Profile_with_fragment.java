/*
 * Builds a tabbed page from ProfilePresenter. onCreate binds the views and calls OnCreateOrders,
 * and the presenter answers through OnCreateFrags with the tab models. OnCreateFrags wires the
 * pager, the tab strip and a page listener, then selects the last tab. loadPage tracks the two
 * list tabs with one flag each, so each list is started at most once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

/**
 * The user's page: tabs for payments, (when config type 10 is on) the user's discussions, and
 * the profile itself, which opens first. The payments and discussions lists load the first time
 * their tab is shown.
 */
public class Act_Profile_with_fragment extends AppCompatActivity implements Profile_View {

    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private ProfilePresenter profilePresenter;
    private ViewPager_Forum adapter;
    private boolean paymentsLoaded = false;
    private boolean discussLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_with_fragment);
        ButterKnife.bind(this);
        tv_title.setText(R.string.user_profie);
        // The presenter takes this activity both as context and as Profile_View, which is how
        // OnCreateFrags below is reached.
        profilePresenter = new ProfilePresenter(this, this);
        profilePresenter.OnCreateOrders();
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), forumViewPagerModels);
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the tab count keeps every page alive once created, so
        // switching tabs never rebuilds one.
        viewPager.setOffscreenPageLimit(forumViewPagerModels.size());
        recyclerTabLayout.setUpWithAdapter(new Adapter_ProfileTab(this, viewPager));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPage(position);
            }
        });
        // Opens on the last tab, index 2 of three tabs or index 1 of two. The listener is added
        // first, so this selection also goes through loadPage, which does nothing for a tab that
        // is neither list.
        viewPager.setCurrentItem(forumViewPagerModels.size() - 1);
    }

    private void loadPage(int position) {
        Fragment fragment = adapter.getFragmentList().get(position).getFragment();
        // Each flag is set before the load, so selecting the same tab again does not reload it.
        // The flags live in this activity and reset only when it is recreated.
        if (fragment instanceof Frg_MyPayments && !paymentsLoaded) {
            paymentsLoaded = true;
            ((Frg_MyPayments) fragment).InitList();
        } else if (fragment instanceof Frg_MyDiscuss && !discussLoaded) {
            discussLoaded = true;
            ((Frg_MyDiscuss) fragment).initi_list();
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the activity is destroyed.
        profilePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}

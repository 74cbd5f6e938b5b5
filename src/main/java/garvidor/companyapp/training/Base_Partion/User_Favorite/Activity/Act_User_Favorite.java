/*
 * Shows the user's favorites as tabs over a pager, with the tab list loaded through
 * UserFavoritePresenter. onCreate injects the API interface, binds views and builds the presenter.
 * It then calls getTabs, which starts the request only when the device is online. The presenter
 * answers through showWait/removeWait, the failure callbacks, or Response. Response hands the
 * items back to the presenter, and the finished pager models return through OnCreateFrags. The
 * retry and try-connection clicks rerun getTabs.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import helpers.DefaultStaticMethods;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class Act_User_Favorite extends AppCompatActivity implements UserFavoriteView, DefaultStaticMethodsView {
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    private UserFavoritePresenter userFavoritePresenter;
    public Context context;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump for everything this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and the activity injected before binding and before the presenter is
        // built below, because the presenter keeps the retrofitApiInterface reference it receives
        // at construction.
        setContentView(R.layout.activity_user_favorite);
        ((Global) getApplication()).getGitHubComponent().inject_user_favorite(this);

        // Binding must come before getTabs and setText, which both touch bound views.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(Act_User_Favorite.this);
        // This activity is passed three times: as the UserFavoriteView, as the
        // DefaultStaticMethodsView, and as the Activity the presenter hands back to the failure
        // and logout calls.
        userFavoritePresenter = new UserFavoritePresenter(retrofitApiInterface, Act_User_Favorite.this, Act_User_Favorite.this, Act_User_Favorite.this);
        getTabs();
        tv_title.setText(R.string.Favorite);
    }

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @Override
    public void onFailure(Context context) {
        DefaultStaticMethods.showFailure(Act_User_Favorite.this,context);
    }

    @Override
    public void onServerFailure(Context context) {
        DefaultStaticMethods.showServerFailure(Act_User_Favorite.this,context);
    }

    /**
     * Loading state shows only the spinner panel; removeWait swaps back to the main layout, and
     * both hide the no-wifi and retry panels.
     */
    @Override
    public void showWait() {
        ll_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        ll_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut(Activity activity) {
        DefaultStaticMethods.setLogOut(Act_User_Favorite.this,activity);
    }

    /**
     * Created in onCreate; OnCreateFrags writes the favorite-type flags through it.
     */
    private ClsSharedPreference sharedPreference;

    /**
     * Receives one model per tab, wires the pager and the tab strip to it, and opens on the last
     * tab, e.g. index 2 when three tabs arrive.
     */
    @Override
    public void OnCreateFrags(List<UserFavoriteViewPagerModel> list) {
        final Adapter_UserFavoriteTab adapter_viewPager = new Adapter_UserFavoriteTab(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter_viewPager);
        recyclerTabLayout.setUpWithAdapter(new Adapter_ViewPagerUserFav(viewPager, context));
        viewPager.setCurrentItem(list.size() - 1);

        // Each time tabs are built, the stored flags are reset so file is set and train and course
        // are cleared.
        sharedPreference.setfav_file(true);
        sharedPreference.setfav_train(false);
        sharedPreference.setfav_course(false);
        // The listener is attached after setCurrentItem, so the initial jump to the last tab does
        // not reach onPageSelected; only later page changes call initi_list.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The cast assumes the adapter returns a Frg_User_Favorite for every position.
            @Override
            public void onPageSelected(int position) {

                ((Frg_User_Favorite) adapter_viewPager.getItem(position)).initi_list(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void Response(Ser_Products ser_products) {
        // The Obj_Data items from getData are mapped into tabs by the presenter, which then calls
        // OnCreateFrags.
        userFavoritePresenter.OnCreateOrders(ser_products.getData());
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getTabs();
    }


    /**
     * Offline, the main layout is hidden and the no-wifi panel shown without any request; online,
     * the presenter's showWait takes over the panels.
     */
    public void getTabs() {
        if (Global.NetworkConnection(this)) {
            userFavoritePresenter.Get_TabsFav();
        } else {
            ll_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Lists training products by category: a horizontal category strip on top and a vertical list of
 * trains below, both paged from the server. Requests go through All_TrainPresenter, which reports
 * back through the All_TrainView and UnauthorizedView callbacks implemented here. initi_list
 * resets state and fetches category page 1. When that page arrives, the first category's trains
 * are requested, and a tap on a category requests that category's trains instead. Each list has
 * its own page counter and has-more flag, which its endless scroll listener reads before fetching
 * the next page. Separate loading, retry and no-network panels serve the category request (the
 * _main views) and the train request.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Category_List_Train;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Train extends AppCompatActivity implements All_TrainView, Adapter_Category_List_Train.onClickListener, UnauthorizedView {

    private Context context;
    private ClsSharedPreference sharedPreference;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.recycler_categories)
    public RecyclerView recyclerCategories;
    public static Adapter_TrainsProduct_All adapterTrains;
    private Global.RtlGridLayoutManager layoutManagerCategories;
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerTrains;
    private LinearLayoutManager layoutManagerTrains;

    private List<Obj_Category> categories;
    private Adapter_Category_List_Train adapterCategories;
    private int current_pagingCategories = 1;
    /**
     * The train page for the current category; showWait also uses it to choose between the
     * full-screen loader and the bottom indicator.
     */
    private int current_pagingTrains = 1;
    /**
     * The category page, reset to 1 by initi_list and incremented only by the category scroll
     * listener.
     */
    private int current_paging = 1;

    /**
     * True when the last category page came back full, so another page may exist. It also decides
     * whether Responsecategory attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean mHaveMoreDataToLoadTrains = false;
    private boolean first_loading = true;
    /**
     * Set by every call to retryListTrain, including the automatic first-category load. Once true,
     * Get_List_Files stops reattaching the category adapter.
     */
    private boolean categoryClicked = false;
    /**
     * The category whose trains are shown; the train scroll listener reads it, so later pages come
     * from the same category.
     */
    private String category_uuid = "";

    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNoitemCategories)
    public TextView tvNoitemCategories;
    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;
    @BindView(R.id.pv_loadingbt)
    public View pv_loadingbt;

    @BindView(R.id.rlLoading_main)
    public RelativeLayout rlLoading_main;
    @BindView(R.id.rlRetry_main)
    public RelativeLayout rlRetry_main;
    @BindView(R.id.rlNoWif_main)
    public RelativeLayout rlNoWif_main;

    private List<Obj_Data> trains;

    @OnClick(R.id.btnBa)
    public void Back() {
        finish();
    }

    /**
     * Filled by the Dagger component in onCreate, which must happen before the presenter is built
     * because the presenter receives this field.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    /**
     * Runs when the session is reported unauthorized. It asks the presenter to log out with the
     * stored uuid, token and device identifiers, then starts Splash in a new task that clears the
     * stack, and finishes this screen.
     */
    @Override
    public void SetLogOut() {
        all_trainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent i = new Intent(this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    private All_TrainPresenter all_trainPresenter;

    @Override
    public void showWaitcategory() {
        // Hides the main content and the category error panels. The full-screen loader appears
        // only while the train page counter is 1.
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        if (current_pagingTrains == 1) {
            rlLoading_main.setVisibility(View.VISIBLE);
        } else {
            rlLoading_main.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWaitcategory() {
        rlLoading_main.setVisibility(View.GONE);
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailurecategory(String msg) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's views are among those whose click runs initi_list again.
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailurecategory(Ser_Category ser_category) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }


    @Override
    public void Responsecategory(Ser_Category res) {

        ll_main.setVisibility(View.VISIBLE);
        categories.addAll(res.getData());
        // Only the first page passes the list to the adapter; later pages only append to
        // categories.
        if (current_paging == 1)
            adapterCategories.setData(categories, 0);

        // The flag still holds the previous page's result at this point, so the first page
        // attaches the adapter and later pages only notify.
        if (!mHaveMoreDataToLoad)
            recyclerCategories.setAdapter(adapterCategories);
        else
            adapterCategories.notifyDataSetChanged();

        // With perPage 10, a page of 10 sets the flag so scrolling asks for page 2, while a page
        // of 7 clears it and paging stops.
        if (res.getData().size() == res.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

        // the first page's first category shows its trains; an empty page has none
        if (current_paging == 1 && !res.getData().isEmpty()) {
            retryListTrain(res.getData().get(0).getUuid());
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category_product);
        context = this;

        // Order matters: views are bound before tv_title is used, and injection runs before the
        // presenter is built. create_adapter also runs before initi_list, because initi_list reads
        // the lists it creates.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.trains);
        ((Global) getApplication())
                .getGitHubComponent()
                .inject_alltrain_list(Act_List_All_Train.this);

        all_trainPresenter = new All_TrainPresenter(retrofitApi, this, this, this);
        create_adapter();
        initi_list();
    }

    private void create_adapter() {

        trains = new ArrayList<>();
        categories = new ArrayList<>();
        adapterCategories = new Adapter_Category_List_Train(context);
        adapterCategories.setListener(Act_List_All_Train.this);
        adapterTrains = new Adapter_TrainsProduct_All(context, "train");

        // Categories use an RTL grid with one row that scrolls horizontally, and trains use a
        // vertical linear list; each scroll listener is tied to one of these managers.
        mLayoutManager = new Global.RtlGridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        layoutManagerTrains = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(mLayoutManager);

        recyclerTrains.setHasFixedSize(true);
        recyclerTrains.setNestedScrollingEnabled(true);
        recyclerTrains.setLayoutManager(layoutManagerTrains);
    }

    /**
     * A click on any of the four listed view ids restarts loading from category page 1.
     */
    @OnClick({2131363308, 2131363396, 2131363309, 2131363403})
    public void tvAll_tryconnection() {
        initi_list();
    }

    /**
     * All three logout outcomes, success and both failures, clear the stored user and restart at
     * Splash, so the local logout happens whatever the server answers.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change res) {
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // For train page 1 the full loader replaces the list; for later pages only the small
        // bottom indicator shows, so rows already loaded stay visible.
        if (current_pagingTrains == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);

        }
    }


    @Override
    public void removeWait() {

        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_files_topic) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Files(Ser_Products_Single ser_files_category) {

        ll_main.setVisibility(View.VISIBLE);
        // Pages accumulate in trains, and the whole list is handed to the adapter each time. The
        // empty labels follow the accumulated size, so an empty first page shows tvNoitemTrains.
        trains.addAll(ser_files_category.getData().getList());

        adapterTrains.setData(trains);

        if (categories.size() == 0) {
            tvNoitemCategories.setVisibility(View.VISIBLE);
        }
        if (trains.size() == 0) {
            tvNoitemTrains.setVisibility(View.VISIBLE);
        } else {
            tvNoitemTrains.setVisibility(View.GONE);
        }

        // This follows the same pattern as Responsecategory: if the previous page was not full,
        // the adapters are attached; otherwise the existing ones are notified. Once
        // categoryClicked is set, the category adapter is not reattached.
        if (!mHaveMoreDataToLoadTrains) {
            if (!categoryClicked)
                recyclerCategories.setAdapter(adapterCategories);
            recyclerTrains.setAdapter(adapterTrains);
        } else {
            adapterTrains.notifyDataSetChanged();
            adapterCategories.notifyDataSetChanged();
        }

        // A full train page, for example 10 of perPage 10, lets the scroll listener fetch the next
        // page; a shorter page stops it.
        if (ser_files_category.getData().getList().size() == ser_files_category.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoadTrains = true;
        } else {
            mHaveMoreDataToLoadTrains = false;
        }
    }

    /**
     * Without a network connection, only the category no-network panel is shown and no state is
     * reset. Otherwise it empties both lists, resets category paging, requests page 1, and
     * replaces any earlier listener so only one listener pages the categories.
     */
    private void initi_list() {
        if (Global.NetworkConnection(context)) {

            if (categories.size() > 0)
                categories.clear();

            if (trains.size() > 0)
                trains.clear();

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            all_trainPresenter.Get_Listcategory(current_paging, 0);

            recyclerCategories.clearOnScrollListeners();
            recyclerCategories.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The listener's own page number is ignored; current_paging moves on only
                    // while the last page was full.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        all_trainPresenter.Get_Listcategory(current_paging, 0);
                    }
                }
            });

        } else {
            rlNoWif_main.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(String catUuid, int position) {
        retryListTrain(catUuid);
    }

    /**
     * Used both for the automatic first-category load and for taps. The list is emptied and the
     * category recorded before the network check. With a connection, train paging restarts at page
     * 1 and a fresh scroll listener replaces the old one.
     */
    private void retryListTrain(String catUuid) {

        trains.clear();
        categoryClicked = true;
        category_uuid = catUuid;

        if (Global.NetworkConnection(context)) {

            current_pagingTrains = 1;
            mHaveMoreDataToLoadTrains = false;

            all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid,
                    0, current_pagingTrains, 0);
            recyclerTrains.clearOnScrollListeners();
            recyclerTrains.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerTrains) {
                @Override
                public void onLoadMore(int current_page) {

                    if (mHaveMoreDataToLoadTrains) {

                        current_pagingTrains++;
                        all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid,
                                0, current_pagingTrains, 0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

        // This runs whether or not a request was sent, so the category strip redraws after every
        // selection.
        adapterCategories.notifyDataSetChanged();
    }

}

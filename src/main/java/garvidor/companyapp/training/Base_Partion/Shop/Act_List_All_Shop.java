/*
 * Shows a shop screen with a horizontal category row and a vertical product list, both filled page
 * by page through All_ShopPresenter, which calls back into the view methods here. onCreate injects
 * retrofitApi before building the presenter, and then initi_list requests the first category page.
 * Responsecategory appends the categories and loads the products of the first one, and
 * Get_List_Files appends each page of products. The category list pages with category_paging and
 * the product list with current_paging; both share one mHaveMoreDataToLoad flag, which the scroll
 * listeners read through the static accessors. Any
 * logout response or failure clears the session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_ProductTrains_Category;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_TrainsCategory_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves both as the view of All_ShopPresenter and as the click listener of the category adapter;
 * UnauthorizedView adds SetLogOut.
 */
public class Act_List_All_Shop extends BaseActivity implements All_ShopView, UnauthorizedView, Adapter_ProductTrains_Category.onClickListener {
    private Context context;
    private ClsSharedPreference sharedPreference;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private All_ShopPresenter all_shopPresenter;

    private Global.RtlGridLayoutManager layoutManagerCategories;
    private LinearLayoutManager layoutManagerProducts;
    public Adapter_TrainsProduct_All adapterTrains;
    private Adapter_ProductTrains_Category adapterCategories;
    private List<Obj_Data> products;
    private List<Obj_TrainsCategory_Model> categories;

    /**
     * Uuid of the last tapped category, set in onItemClick.
     */
    private String category_uuid;


    @BindView(R.id.recycler_categories)
    public RecyclerView recyclerCategories;
    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerProduct;
    @BindView(R.id.tvNoitemCategories)
    public
    TextView tvNoitemCategories;
    @BindView(R.id.tvNoitemTrains)
    public
    TextView tvNoitemTrains;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWif_main)
    public RelativeLayout rlNoWif_main;
    @BindView(R.id.rlLoading_main)
    public RelativeLayout rlLoading_main;
    @BindView(R.id.rlRetry_main)
    public RelativeLayout rlRetry_main;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_subCategory)
    public TextView tv_subCategory;


    /**
     * The product page to request next. A value of 1 also makes showWait show the full loading
     * overlay.
     */
    private int current_paging = 1;
    /**
     * The category page to request next. A value of 1 also makes showWaitcategory show the full
     * loading overlay.
     */
    private int category_paging = 1;
    /**
     * True when the last response filled a whole page. Both Responsecategory and Get_List_Files
     * write it, so whichever response arrived last decides whether either list pages further.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private int categoryClickedPosition = 0;
    /**
     * Set once a category is tapped; after that, Get_List_Files no longer reattaches the category
     * adapter.
     */
    private boolean categoryClicked = false;

    // Static access to paging state and helpers for the scroll listeners
    public static int getCurrentPaging(Act_List_All_Shop shop) {
        return shop.current_paging;
    }

    /**
     * Post-increment: this returns the old page and leaves current_paging one higher, so 1 becomes
     * 2 and 1 is returned. Callers ignore the return value and read getCurrentPaging afterwards.
     */
    public static int nextPaging(Act_List_All_Shop shop) {
        return shop.current_paging++;
    }

    public static boolean hasMoreDataToLoad(Act_List_All_Shop shop) {
        return shop.mHaveMoreDataToLoad;
    }

    public static ClsSharedPreference getSharedPreference(Act_List_All_Shop shop) {
        return shop.sharedPreference;
    }

    public static All_ShopPresenter getPresenter(Act_List_All_Shop shop) {
        return shop.all_shopPresenter;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category_product);
        context = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.shop);
        tv_subCategory.setText("محصولات");
        tvNoitemTrains.setText("محصولی یافت نشد");
        ((Global) getApplication()).getGitHubComponent().inject_allshop_list(this);
        all_shopPresenter = new All_ShopPresenter(retrofitApi, this, this);
        // create_adapter must come before initi_list, since initi_list clears the lists and hands
        // layoutManagerCategories to the scroll listener.
        create_adapter();
        initi_list();

    }

    private void create_adapter() {
        products = new ArrayList<>();
        categories = new ArrayList<>();

        adapterCategories = new Adapter_ProductTrains_Category(context);
        adapterCategories.setListener(this);
        adapterTrains = new Adapter_TrainsProduct_All(context,"product");
        // A grid with a span of 1 laid out horizontally, so the categories form a single row.
        layoutManagerCategories = new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        layoutManagerProducts = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(layoutManagerCategories);
        recyclerProduct.setHasFixedSize(true);
        recyclerProduct.setNestedScrollingEnabled(true);
        recyclerProduct.setLayoutManager(layoutManagerProducts);
    }

    private void initi_list() {
        // Without a connection nothing is requested and only the full-screen no-network view is
        // shown. The retry click handlers call this method again.
        if (Global.NetworkConnection(context)) {
            if (categories.size() > 0)
                categories.clear();

            if (products.size() > 0)
                products.clear();

            // The paging state is reset so that a retry starts again from page 1.
            current_paging = 1;
            category_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading= true;
            all_shopPresenter.Get_Listcategory(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", 1 ,0);

            // onLoadMore advances the category counter first and asks for the next category page
            // only while the last response was a full page. As a result, the counter moves even
            // when no request is sent.
            recyclerCategories.clearOnScrollListeners();
            recyclerCategories.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerCategories) {
                @Override
                public void onLoadMore(int current_page) {
                    category_paging++;
                    if (hasMoreDataToLoad(Act_List_All_Shop.this)) {
                        getPresenter(Act_List_All_Shop.this).Get_Listcategory(getSharedPreference(Act_List_All_Shop.this).get_api_token(), getSharedPreference(Act_List_All_Shop.this).get_uuid(), "", category_paging, 0);
                    }
                }
            });

        } else {
            rlNoWif_main.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All four retry buttons restart from the category request, which empties both lists.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvtryconnection_Nodata, R.id.tvAll_tryconnection_Nodata, R.id.tvtryconnection})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.rl_back)
    public void Back() {
        finish();
    }

    @Override
    public void Get_List_Files(final Ser_AllTrainsProducts_Model ser_trainsproduct_model) {
        ll_main.setVisibility(View.VISIBLE);

        // Products are appended, not replaced. The list is emptied only in initi_list and
        // onItemClick, so a category starts on an empty list only through those paths.
        products.addAll(ser_trainsproduct_model.getData());
        adapterTrains.setData(products);

        if (categories.size() == 0)
            tvNoitemCategories.setVisibility(View.VISIBLE);

        if (products.size() == 0)
            tvNoitemTrains.setVisibility(View.VISIBLE);
        else
            tvNoitemTrains.setVisibility(View.GONE);

        // When no further page was expected, this response is treated as a first page and the
        // adapters are attached. Otherwise the adapters already attached are only refreshed. The
        // category adapter is attached here too until a category is tapped.
        if (!mHaveMoreDataToLoad) {
            if (!categoryClicked)
                recyclerCategories.setAdapter(adapterCategories);
            recyclerProduct.setAdapter(adapterTrains);
        } else {
            adapterTrains.notifyDataSetChanged();
            adapterCategories.notifyDataSetChanged();
        }

        // A full page means another page may exist. For example, 20 items with perPage 20 set the
        // flag, while 13 clear it and stop further scroll requests.
        if (ser_trainsproduct_model.getData().size() == ser_trainsproduct_model.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }


    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responsecategory(Ser_AllTrainsProducts_Model ser_trainsproduct_model) {
        ll_main.setVisibility(View.VISIBLE);
        // getParents supplies the categories, while the page-size check below reads getData of the
        // same response.
        categories.addAll(ser_trainsproduct_model.getParents());
        adapterCategories.setData(categories,  0);

        if (!mHaveMoreDataToLoad) {
            recyclerCategories.setAdapter(adapterCategories);
        } else {
            adapterCategories.notifyDataSetChanged();
        }

        if (ser_trainsproduct_model.getData().size() == ser_trainsproduct_model.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

        // Products of the first category load automatically; with no categories, the product list
        // is never requested.
        if (first_loading && categories.size() > 0) {
            first_loading = false;
            loadProducts(categories.get(0).getUuid());
        }


    }



    @Override
    public void SetLogOut() {
        // The logout request is sent and the activity moves to Splash without waiting. The logout
        // callbacks then clear the stored session when the result arrives.
        all_shopPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(context), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    public void loadProducts(final String categoryUuid) {
        if (Global.NetworkConnection(context)) {
            // Resets the product paging before asking for page 1 of this category.
            current_paging = 1;
            mHaveMoreDataToLoad = false;

            all_shopPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), categoryUuid, 1,0);

            // The listener captures categoryUuid, so its later pages are always requested for the
            // category it was created with.
            recyclerProduct.clearOnScrollListeners();
            recyclerProduct.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerProducts) {
                @Override
                public void onLoadMore(int current_page) {
                    nextPaging(Act_List_All_Shop.this);
                    if (hasMoreDataToLoad(Act_List_All_Shop.this)) {
                        getPresenter(Act_List_All_Shop.this).Get_List(getSharedPreference(Act_List_All_Shop.this).get_api_token(), getSharedPreference(Act_List_All_Shop.this).get_uuid(), categoryUuid, getCurrentPaging(Act_List_All_Shop.this), 0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(String category, int position) {
        // Clearing here makes Get_List_Files start the new category on an empty list.
        products.clear();

        categoryClickedPosition = position;
        categoryClicked = true;
        category_uuid = categories.get(position).getUuid();

        loadProducts(category_uuid);
        // Redraws the category row after recording the tap.
        adapterCategories.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Product request failures show the inner retry view, while category failures use
        // rlRetry_main instead.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Logout ends the same way whether the server succeeds, fails or reports an error: the
        // session is cleared and Splash starts in a new, cleared task.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailurecategory(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AllTrainsProducts_Model ser_trainsproduct_model) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailurecategory(Ser_AllTrainsProducts_Model ser_trainsproduct_model) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Only the first page shows the loading overlay; later pages load without it.
        if (current_paging == 1)
            rlLoading.setVisibility(View.VISIBLE);
        else
            rlLoading.setVisibility(View.GONE);

    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void showWaitcategory() {
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        // The main content stays hidden while categories load and is shown again by
        // removeWaitcategory or by a response.
        ll_main.setVisibility(View.GONE);

        if (category_paging == 1)
            rlLoading_main.setVisibility(View.VISIBLE);
        else
            rlLoading_main.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void removeWaitcategory() {
        rlLoading_main.setVisibility(View.GONE);
        rlNoWif_main.setVisibility(View.GONE);
        rlRetry_main.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);

        if (event instanceof EventModel) {
            EventModel eventModel = (EventModel) event;
            // The isFinishing check avoids calling finish again on an activity that is already
            // closing.
            if (eventModel.getType().equals(EventModel.TYPE_MODEL.finish_Act_List_All_Shop)) {
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    }
}

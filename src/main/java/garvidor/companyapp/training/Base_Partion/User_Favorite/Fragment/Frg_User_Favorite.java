/*
 * Shows one tab of the user's favourites and loads it page by page. The pager's tab models arrive
 * through getList, and the fragment finds its own model by reference. initi_list reads that tab's
 * type, picks a matching adapter over a fresh list and asks the presenter for page 1. Response
 * appends each page and decides whether another may follow, and the scroll listener requests the
 * next page only in that case. The loaded flag limits each view to one first load, and the failure
 * callbacks clear it so that retry can start over.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import helpers.DefaultStaticMethods;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Course_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_File_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Train_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/**
 * One tab of the user's favourites. The tab's type (from get_tablayout_favotire) picks the list: "training"
 * shows trainings, "course" courses, anything else files. Pages are loaded while scrolling.
 */
public class Frg_User_Favorite extends Fragment implements UserFavoriteListView, DefaultStaticMethodsView {
    @Inject
    public RetrofitApiInterface retrofitInterface;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * All tabs of the pager, set by getList; while this is null, nothing loads.
     */
    private List<UserFavoriteViewPagerModel> tabs;
    private UserFavoriteListPresenter presenter;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Shared with the current adapter: initi_list replaces it before building the adapter, and
     * Response appends to it.
     */
    private List<Obj_Data> listinfo = new ArrayList<>();
    private String type;
    /**
     * A 1-based page counter. showWait treats page 1 as a full load and any later page as a bottom
     * load.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    /**
     * True from the start of a first load until a failure, a retry or a new view.
     */
    private boolean loaded = false;
    private Unbinder unbinder;

    public Frg_User_Favorite() {
        // Required empty public constructor
    }

    /** Receives every tab of the pager, so the fragment can find its own tab in it. */
    public void getList(List<UserFavoriteViewPagerModel> list) {
        this.tabs = list;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_user_favorite_course(this);
        sharedPreference = new ClsSharedPreference(requireContext());
        presenter = new UserFavoriteListPresenter(retrofitInterface, this, this, requireActivity());
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Runs only while the last page was full. The counter is raised before the
                // request, so page 2 follows page 1.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), type, current_paging);
                }
            }
        });
        // A new view starts unloaded, so a view created again fetches its data again.
        loaded = false;
        // Applies only when no tabs were handed over and a type was saved earlier.
        if (tabs == null && savedInstanceState != null && savedInstanceState.getString("type") != null) {
            // made again by the pager after a rotation, without the pager's tabs: its own saved tab alone
            UserFavoriteViewPagerModel own = new UserFavoriteViewPagerModel();
            own.setType(savedInstanceState.getString("type"));
            own.setFragment(this);
            getList(Collections.singletonList(own));
        }
        if (tabs != null) {
            // When no model holds this fragment, the index is -1 and initi_list returns without
            // loading.
            initi_list(tabs.indexOf(getOwnTab()));
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the type only when this fragment is among the known tabs; the recreation branch
        // above reads it back.
        if (tabs != null && getOwnTab() != null)
            outState.putString("type", getOwnTab().getType());
    }

    private UserFavoriteViewPagerModel getOwnTab() {
        // Needs tabs to be non-null, and matches by reference, not by type.
        for (UserFavoriteViewPagerModel tab : tabs) {
            if (tab.getFragment() == this) {
                return tab;
            }
        }
        return null;
    }

    /** Loads the first page of the tab at {@code position}, once per view. */
    public void initi_list(int position) {
        // Returns when there is no bound view, no tabs, a position outside tabs, or a first load
        // already started.
        if (rvList == null || tabs == null || position < 0 || position >= tabs.size() || loaded) {
            return;
        }
        // Offline, loaded stays false, so the retry buttons can run this again.
        if (!Global.NetworkConnection(requireContext())) {
            rlMain.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Set before the request so that a second call while the request is pending returns at the
        // guard.
        loaded = true;
        type = tabs.get(position).getType();
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        // A new list rather than a cleared one, made before createAdapter so that the new adapter
        // holds it.
        listinfo = new ArrayList<>();
        // Not attached yet; Response attaches it when the first page arrives.
        adapter = createAdapter(type);
        presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), type, current_paging);
    }

    private RecyclerView.Adapter<?> createAdapter(String type) {
        // For example, "training" gives Adapter_Train_Fav, "course" gives Adapter_Course_Fav, and
        // "file", any other string or null gives Adapter_File_Fav. Calling equals on the constant
        // also copes with a null type.
        if ("training".equals(type)) {
            Adapter_Train_Fav train = new Adapter_Train_Fav(requireContext());
            train.setData(listinfo);
            return train;
        } else if ("course".equals(type)) {
            Adapter_Course_Fav course = new Adapter_Course_Fav(requireContext());
            course.setData(listinfo);
            return course;
        }
        Adapter_File_Fav file = new Adapter_File_Fav(requireContext(), 0);
        file.setData(listinfo);
        return file;
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void retry() {
        // Clearing loaded lets initi_list pass its guard. It then starts again from page 1 with an
        // empty list, even if the failure happened on a later page.
        loaded = false;
        initi_list(tabs.indexOf(getOwnTab()));
    }

    @Override
    public void Response(Ser_Products ser_products) {
        listinfo.addAll(ser_products.getData());
        // The first page after initi_list puts the new adapter on the list; later pages only
        // refresh it.
        if (rvList.getAdapter() != adapter) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // With a page size of 10, a page of 10 items allows another request, and a page of 4 ends
        // paging.
        mHaveMoreDataToLoad = ser_products.getData().size() == ser_products.getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 swaps the whole content for rlLoading; later pages keep the list and show only
        // the small spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Context context) {
        // Reset so that retry reaches a full reload.
        loaded = false;
        rlRetry.setVisibility(View.VISIBLE);
        DefaultStaticMethods.showFailure(this, context);
    }

    @Override
    public void onServerFailure(Context context) {
        // Same reset as onFailure, followed by the server-error message.
        loaded = false;
        rlRetry.setVisibility(View.VISIBLE);
        DefaultStaticMethods.showServerFailure(this, context);
    }

    @Override
    public void SetLogOut(Activity activity) {
        DefaultStaticMethods.setLogOut(this, activity);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the views are unbound. unbinder is set to null so a
        // repeated call skips unbinding.
        presenter.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}

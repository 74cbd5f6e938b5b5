/*
 * The paged list of a list screen (Act_Paged_List, Frg_Paged_List): page 1 on load, the next page
 * when the list is scrolled to its end while the last page was full, and the wait, empty and
 * retry states of the screen's views. The static methods are the screens' logout steps.
 */
package garvidor.companyapp.training.Srtuctures;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;

public class PagedList<T> {

    /** Asks the server for one page of the list. */
    public interface Loader {
        void getList(int page);
    }

    public final List<T> listinfo = new ArrayList<>();
    private final Context contInst;
    private final Loader loader;
    private final RecyclerView rvList;
    private final RelativeLayout rlMain;
    private final RelativeLayout rlNoWifi;
    private final RelativeLayout rlLoading;
    private final RelativeLayout rlRetry;
    private final ProgressView pv_loadingbt;
    private final TextView tvNoitem;
    private final LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;

    public PagedList(Context contInst, Loader loader, RecyclerView rvList, RelativeLayout rlMain, RelativeLayout rlNoWifi,
                     RelativeLayout rlLoading, RelativeLayout rlRetry, ProgressView pv_loadingbt, TextView tvNoitem) {
        this.contInst = contInst;
        this.loader = loader;
        this.rvList = rvList;
        this.rlMain = rlMain;
        this.rlNoWifi = rlNoWifi;
        this.rlLoading = rlLoading;
        this.rlRetry = rlRetry;
        this.pv_loadingbt = pv_loadingbt;
        this.tvNoitem = tvNoitem;
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    /** Loads page 1 and listens for the end of the list, or shows the no-network view. */
    public void load() {
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            loader.getList(1);
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        loader.getList(current_paging);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Adds a loaded page to listinfo (page 1 replaces it) and shows it in the adapter, which was
     * given listinfo; a page as long as perPage means there may be more.
     */
    public void show(List<? extends T> data, int perPage, RecyclerView.Adapter<?> adapter) {
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(data);
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        if (current_paging == 1)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        mHaveMoreDataToLoad = data.size() == perPage;
    }

    /** A failed load: the message, and the retry view. */
    public void failed(int message) {
        Toast.makeText(contInst, message, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /** The SetLogOut steps after the logout request: drop the session and restart at Splash. */
    public static void logOut(Context contInst, ClsSharedPreference sharedPreference) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        contInst.startActivity(intent);
    }

    /** The answer to the logout request, whatever it is. */
    public static void goToSplash(Context contInst, ClsSharedPreference sharedPreference) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runs one paged search list inside a fragment: InitList records the text and asks SearchPresenter
 * for page 1, the presenter answers through the SearchView callbacks, and Response fills the
 * shared list, attaches or refreshes the adapter and decides from the page size whether scrolling
 * may load more. Subclasses supply only the type, injection, adapter and how data reaches the
 * adapter. An InitList that arrives before the view exists is parked in pending and replayed at
 * the end of onCreateView. loaded_search, current_paging and mHaveMoreDataToLoad together decide
 * whether a call is skipped, restarted or continued.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchPresenter;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchView;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * One page of Act_Search: the results of one search type of get_search for the text typed in the
 * search box. Each page (Frg_Product, Frg_File, Frg_Fasl, Frg_Train) gives its type, its adapter and
 * its "nothing found" text.
 */
public abstract class Frg_Search_Base<A extends RecyclerView.Adapter<?>> extends Fragment implements SearchView, UnauthorizedView {

    /** Search type sent to get_search. */
    private final String type;
    /** Shown when the search finds nothing. */
    private final String noItemText;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private View rootView;
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private SearchPresenter searchPresenter;
    private A adapter;
    /**
     * Every item loaded so far for the current text; page 1 replaces it and later pages append to
     * it.
     */
    private List<Obj_Search> listinfo;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page of the last request; while it is 1 the next Response replaces the list instead of
     * appending.
     */
    private int current_paging = 1;
    /**
     * True only after a response filled a whole page; the scroll listener requests nothing while
     * it is false.
     */
    private boolean mHaveMoreDataToLoad = false;
    /** Text of the last request; null until the first one. */
    private String loaded_search;
    /** Text to search for: the newInstance text until InitList gives another. */
    private String search;
    /** Set when InitList arrives before the view exists; the view then loads on creation. */
    protected boolean pending = false;

    protected Frg_Search_Base(String type, String noItemText) {
        this.type = type;
        this.noItemText = noItemText;
    }

    /** Gives fragment the text to search for; the newInstance of each page. */
    protected static <F extends Frg_Search_Base<?>> F withSearch(F fragment, String search) {
        // Kept as fragment arguments so the text survives the system recreating the fragment;
        // onCreateView reads it back under the same key.
        Bundle args = new Bundle();
        args.putString("text_search", search);
        fragment.setArguments(args);
        return fragment;
    }

    /** Injects retrofitInterface through this page's method of the component. */
    protected abstract void inject(ApplicationComponent component);

    protected abstract A newAdapter(FragmentActivity contInst);

    protected abstract void setData(A adapter, List<Obj_Search> listinfo);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        // Binding must precede create_adapter, which uses rvList.
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // Injection fills retrofitInterface, so it must run before the presenter is built on the
        // next line.
        inject(((Global) contInst.getApplication()).getGitHubComponent());
        searchPresenter = new SearchPresenter(retrofitInterface, this, contInst, this);
        // Only read when no text is set yet; a text from an earlier InitList or a previous view is
        // kept. Missing arguments give an empty search.
        if (search == null) {
            search = getArguments() != null ? getArguments().getString("text_search", "") : "";
        }
        create_adapter();

        // Replayed only once rootView, the presenter and the adapter exist, so InitList now passes
        // its rootView check instead of parking again.
        if (pending) {
            pending = false;
            InitList(search);
        }
        return rootView;
    }

    private void create_adapter() {
        adapter = newAdapter(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The next page uses loaded_search, the text whose page 1 is on screen, not
                // search, which a failed or offline InitList may have changed.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    searchPresenter.GetSearchList(type, "", loaded_search, 0, 0, current_paging);
                }
            }
        });
    }

    /**
     * Searches for value, unless this page already shows the results of that same text.
     */
    public void InitList(String value) {
        // A null value becomes empty text, so the equals check below never meets null.
        search = value == null ? "" : value;
        // Before onCreateView or after onDestroyView there are no views or presenter; the text is
        // kept and loaded when the view is next created.
        if (rootView == null) {
            pending = true;
            return;
        }
        // The same text already loaded is skipped unless the retry panel is up, meaning the last
        // request failed; e.g. after loading "abc", InitList("abc") sends nothing.
        if (search.equals(loaded_search) && rlRetry.getVisibility() != View.VISIBLE) {
            return;
        }
        if (Global.NetworkConnection(contInst)) {
            // A new search restarts at page 1 and blocks scroll loads until its first page
            // arrives.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            loaded_search = search;
            searchPresenter.GetSearchList(type, "", search, 0, 0, current_paging);
        } else {
            // loaded_search is left unchanged here, so this text does not count as loaded and a
            // later InitList with it tries again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Clearing loaded_search defeats InitList's same-text check, so either button resends page
        // 1 of the current text when online.
        loaded_search = null;
        InitList(search);
    }

    @Override
    public void ShowWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show only the bottom progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void RemoveWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Search ser_search) {
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(ser_search.getData());
        setData(adapter, listinfo);
        if (listinfo.isEmpty()) {
            tvNotItem.setText(noItemText);
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        if (current_paging == 1) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page suggests more may follow: with perPage 10, a response of 10 items enables
        // the next scroll load and one of 7 disables it; a missing meta disables it. The count is
        // of this response, not of listinfo.
        mHaveMoreDataToLoad = ser_search.getMeta() != null
                && ser_search.getData().size() == ser_search.getMeta().getPerPage();
    }

    @Override
    public void OnServerFailur(Ser_Search ser_search) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Showing retry also makes a later InitList with the same text reload instead of skipping.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Sends the server logout, clears the local session through PagedList and closes the
        // activity; the logout callbacks below then lead to the splash screen.
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(contInst, sharedPreference);
        contInst.finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Success and both failure kinds of the logout request all end at the splash screen.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser) {
        goToSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goToSplash();
    }

    private void goToSplash() {
        PagedList.goToSplash(contInst, sharedPreference);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchPresenter.destroyDispose();
        // With rootView null, InitList parks its text until the view returns; with loaded_search
        // null, the rebuilt view loads again even for the same text.
        rootView = null;
        loaded_search = null;
    }
}

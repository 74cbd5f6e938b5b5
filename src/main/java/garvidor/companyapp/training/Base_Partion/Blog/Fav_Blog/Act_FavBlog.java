/*
 * Shows the user's favourite blog posts as a paged vertical list. It requests pages through
 * FavoriteBlogPresenter and gets the results back through the FavoriteBlogView and
 * UnauthorizedView callbacks it implements. initiList resets the paging state, requests page 1 and
 * installs an endless-scroll listener that asks for later pages while the last response was a full
 * page. Get_favorite_list appends each page to listinfo, replacing the contents when
 * current_paging is 1, and uses the page size to decide whether more pages exist. A
 * shared-preference flag triggers a reload in onResume, and a 401 response leads to a logout that
 * returns the user to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Adapter.Adapter_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_FavBlog extends AppCompatActivity implements FavoriteBlogView, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private Adapter_blog adapter;
    /**
     * The one list handed to the adapter. It holds every page loaded so far and is cleared only
     * when a page-1 result arrives.
     */
    private List<Obj_blog> listinfo;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page number of the latest load. A value of 1 makes the next result replace the list, and
     * makes showWait show the full-screen loader instead of the small bottom progress view.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full. It gates further scroll loads and also decides
     * whether Get_favorite_list re-attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private FavoriteBlogPresenter favoriteBlogPresenter;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that layout inflation for this activity goes
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    /**
     * Creates the empty list and a vertical layout manager but does not attach the adapter, which
     * Get_favorite_list does. This must run before initiList, which reads listinfo and hands
     * mLayoutManager to the scroll listener.
     */
    private void create_adapter() {
        adapter = new Adapter_blog(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Views must be bound before anything below touches them, and injection must fill
        // retrofitApiInterface before the presenter is built with it.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) this.getApplication()).getGitHubComponent().inject_fav_blog(this);
        sharedPreference = new ClsSharedPreference(contInst);
        favoriteBlogPresenter = new FavoriteBlogPresenter(retrofitApiInterface, this, this);
        // Clearing the reload flag here stops the onResume that follows creation from starting a
        // second load on top of the one initiList starts.
        sharedPreference.setFavBlog(false);
        create_adapter();
        tv_title.setText(R.string.favorites_blogs);
        initiList();
    }


    /**
     * Both the no-connection button and the retry button restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }


    public void initiList() {
        // Without a connection, only the no-wifi panel is shown; nothing is requested and the
        // scroll listener is left as it was.
        if (Global.NetworkConnection(contInst)) {

            if (listinfo.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }
            // These resets make the coming response behave as page 1, so it replaces the list
            // instead of appending to it.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            favoriteBlogPresenter.Get_favorite_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1);

            // Removing earlier listeners keeps repeated calls from stacking several listeners,
            // each of which would request pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging is raised before the check, so showWait sees a page above 1
                    // and shows only the bottom progress view. The raise happens even when no
                    // request follows. The page sent is the current_page the listener supplies,
                    // not current_paging.
                    Act_FavBlog.getAndIncrementCurrentPaging(Act_FavBlog.this);
                    if (Act_FavBlog.getHaveMoreDataToLoad(Act_FavBlog.this)) {
                        Act_FavBlog.getFavoriteBlogPresenter(Act_FavBlog.this).Get_favorite_list(Act_FavBlog.getSharedPreference(Act_FavBlog.this).get_api_token(), Act_FavBlog.getSharedPreference(Act_FavBlog.this).get_uuid(), current_page);
                    }
                }
            });

        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Reached for response codes other than 200 and 401. The body is not used; a toast and the
     * retry panel are shown.
     */
    @Override
    public void onServerFailure(Ser_FavBlog body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Reached when the request itself fails, for example on a network error; the message is
     * ignored.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_favorite_list(Ser_FavBlog body) {
        // The list is now fresh, so a pending reload request is cleared.
        sharedPreference.setFavBlog(false);
        // A page-1 result replaces earlier contents; notifying right after clearing keeps the
        // adapter in step before the new items are added.
        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
        }


        listinfo.addAll(body.getData());
        // The same listinfo object is passed on every call.
        adapter.setData(listinfo);


        tvNoitem.setText(R.string.no_blog);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }


        // While the flag is still false (the first page, or the previous page was short), the
        // adapter is attached with setAdapter; otherwise it is only notified of the appended
        // items.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();


        // With perPage 10, a page of 10 items sets the flag so the next scroll loads more. A page
        // of 7, or an empty page, clears it and loading stops.
        if (body.getData().size() == body.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;


    }

    /**
     * Called before every result callback. It hides both loaders and both error panels, so any
     * error panel must be shown after this runs.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Page 1 hides the list behind the full-screen loader. Later pages keep the list visible and
     * show only the bottom progress view.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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

    /**
     * Called on a 401. It fires the server logout, then clears the local session and finishes at
     * once, so the later logout callbacks see isFinishing and return early.
     */
    @Override
    public void SetLogOut() {
        favoriteBlogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // The guard stops a second session clear and Splash launch when SetLogOut has already
        // finished this activity.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handled the same way as success: the local session is cleared and Splash is opened whatever
     * the server answered.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No separate logout spinner is shown on this screen.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared-preference favourite flag is true; within this activity the
        // flag is only ever set to false.
        if (sharedPreference.getFavBlog()) {
            initiList();
        }
    }

    /**
     * These static accessors let the anonymous scroll listener reach private state. This one
     * returns the old value and then increments, so 1 is returned and the field becomes 2.
     */
    public static int getAndIncrementCurrentPaging(Act_FavBlog fav) {
        return fav.current_paging++;
    }

    public static boolean getHaveMoreDataToLoad(Act_FavBlog fav) {
        return fav.mHaveMoreDataToLoad;
    }

    public static ClsSharedPreference getSharedPreference(Act_FavBlog fav) {
        return fav.sharedPreference;
    }

    public static FavoriteBlogPresenter getFavoriteBlogPresenter(Act_FavBlog fav) {
        return fav.favoriteBlogPresenter;
    }
}

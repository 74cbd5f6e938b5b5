/*
 * Loads the signed-in user's favourite products one page at a time through FavoritePresenter and
 * shows them in a two-column grid. The presenter calls back into the FavoriteView methods:
 * showWait and removeWait around each request, then Get_favorite_list with a page, or a failure
 * method that shows the retry panel. Scrolling near the end asks for the next page while the last
 * page came back full. Retry and the no-network button reload from page 1.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.FavProduct.Adapter.Adapter_ShopProduct;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/** The user's favourite shop products, paged; a row opens Act_ShopProductSingle. */
public class Act_FavProduct extends AppCompatActivity implements FavoriteView, SilentLogoutView {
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

    @Inject
    public RetrofitApiInterface retrofitApi;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private FavoritePresenter presenter;
    private Adapter_ShopProduct adapter;
    /**
     * The adapter holds this same list object; pages are appended to it in place, so a notify is
     * enough to show them.
     */
    private List<Obj_Data> listinfo;
    private GridLayoutManager mLayoutManager;
    private int current_paging = 1;
    /**
     * Stays false until a page comes back full; while it is false, scrolling sends no request.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_product);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText("\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647");
        ((Global) getApplication()).getGitHubComponent().inject_favorite_list(this);
        // retrofitApi is filled by the injection just above, so the presenter has to be built
        // after it or it would get a null client.
        presenter = new FavoritePresenter(retrofitApi, this, this);
        createadapter();
        initiList();
    }

    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_ShopProduct(contInst);
        adapter.setData(listinfo);
        mLayoutManager = new GridLayoutManager(contInst, 2);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The screen counts pages itself in current_paging and asks for the next one only
                // while the last page was full.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.Get_favorite_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                }
            }
        });
    }

    public void initiList() {
        // Without a network only the no-network panel shows, and the list keeps whatever it had.
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            // Clearing the flag and the list before the request keeps a scroll event from asking
            // for page 2 before page 1 has arrived.
            mHaveMoreDataToLoad = false;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            presenter.Get_favorite_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_favorite_list(Ser_Favorite_Product response) {
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        try {
            // A page as long as perPage may have more after it: with perPage 10, ten items allow
            // another load and seven end paging. If meta is missing, the exception is caught and
            // the flag keeps its earlier value.
            mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showWait() {
        // Later pages show only the small bottom spinner over the grid; page 1 hides the grid
        // behind the full loading panel.
        if (current_paging > 1) pv_loadingbt.setVisibility(View.VISIBLE);
        else {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Both loaders are hidden, because which one showWait used is not tracked.
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Favorite_Product response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // After either failure, current_paging keeps the raised value; retry goes through
        // initiList, which starts again at page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
    }

    @Override
    public void SetLogOut() {
        // The server is told of the logout with the device id and MAC address, then
        // PagedList.logOut runs with this screen and the preferences, and the screen closes.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(this, sharedPreference);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}

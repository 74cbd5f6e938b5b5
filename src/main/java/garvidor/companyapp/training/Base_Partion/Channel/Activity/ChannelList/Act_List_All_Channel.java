/*
 * Shows a paged list of channels in a RecyclerView, fetching pages through All_ChannelPresenter,
 * which calls back into the All_ChannelView and UnauthorizedView methods here. On creation it
 * reads the locally stored channels from DbAdapter and packs each uuid and last-message timestamp
 * into a JSON array string, last_update, which is sent with every list request. onResume reads the
 * database again and refetches from page 1 only when a stored timestamp changed, the first
 * snapshot was empty, or a channel at a position above zero was clicked. Otherwise it re-shows the
 * cached list. A 401 from the server logs the user out and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Channel extends AppCompatActivity implements All_ChannelView, UnauthorizedView, Adapter_Channel.OnclickListener {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    private Adapter_Channel adapter;
    /**
     * Static, so other screens can read it. It is reset to 0 in onCreate and when a first page
     * arrives, and increased by the count of each channel in every page that arrives.
     */
    public static int newPostCount;

    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * One-based page index. showWait and Response treat 1 as a fresh load that replaces the list,
     * and any higher value as an appended page.
     */
    private int current_paging = 1;
    /**
     * mHaveMoreDataToLoad gates onLoadMore requests, and in Response it chooses between attaching
     * the adapter and only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    private All_ChannelPresenter all_channelPresenter;
    /**
     * Channels read from the local database in onCreate. onResume compares fresh reads against
     * this snapshot by uuid.
     */
    private List<Ser_Single_Channel> listinfo;
    private List<Obj_Channel> channelList;
    /**
     * Set through the adapter callback. A value above zero forces onResume to refetch.
     */
    public int clickedPosition;
    private ClsSharedPreference sharedPreference;
    private Context context;
    /**
     * JSON array text of channel_uuid/updated_at pairs, or null when no channel is stored. It is
     * passed unchanged to every Get_List call, including later pages.
     */
    private String last_update;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private DbAdapter dbAdapter;
    /**
     * Filled in onCreate and rebuilt by onResume from each fresh database read.
     */
    private JSONArray jsonArray_update = new JSONArray();
    private boolean update = false;
//------------------------------------- Overrides -----------------------------------

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes view inflation through ViewPump before the activity uses its context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        context =this;
        // Binding must come before tv_title is used below and before create_adapter, because both
        // touch bound views.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.listcanal);
        dbAdapter= new DbAdapter(context);
        newPostCount = 0;
        ((Global) getApplication()).getGitHubComponent().inject_allchannel_list(this);
        all_channelPresenter = new All_ChannelPresenter(retrofitApiInterface, this, this);
        dbAdapter.open();
        listinfo =new ArrayList<>();
        // The empty list created above is replaced at once by the database result.
        listinfo=dbAdapter.SELECT_List_CHANNEL();
        // Example: two stored channels give text like
        // [{"channel_uuid":"a","updated_at":"t1"},{"channel_uuid":"b","updated_at":"t2"}]. With no
        // stored channels, null is sent instead.
        if (listinfo.size()>0){
            for (int i=0;i<listinfo.size();i++){
                JSONObject obj =new JSONObject();
                try {
                    obj.put("channel_uuid", listinfo.get(i).getUuid());
                    obj.put("updated_at", listinfo.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray_update.put(obj);
            }
            last_update=jsonArray_update.toString();
        }
        else
            last_update=null;
        dbAdapter.close();
        // create_adapter must run before initi_list, because the scroll listener and Response rely
        // on mLayoutManager, adapter and channelList.
        create_adapter();
        initi_list();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception here, including database errors, is swallowed and the screen stays as it
        // was.
        try{
            dbAdapter.open();
            List<Ser_Single_Channel> listinfo_new =dbAdapter.SELECT_List_CHANNEL();
            dbAdapter.close();
            // An empty database leaves both the update flag and the shown list untouched.
            if (dbAdapter==null||listinfo_new.size()==0) return;
            jsonArray_update = new JSONArray();
            for (int i=0;i<listinfo_new.size();i++){
                JSONObject obj =new JSONObject();
                try {
                    obj.put("channel_uuid", listinfo_new.get(i).getUuid());
                    obj.put("updated_at", listinfo_new.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sets update when a channel with the same uuid now carries a different
                // last-message timestamp. A channel that is new to the database does not set it by
                // itself.
                for (int j=0;j<listinfo.size();j++){
                    if (listinfo_new.get(i).getUuid().equals(listinfo.get(j).getUuid())){
                        if (!listinfo_new.get(i).getLast_update_message().equals(listinfo.get(j).getLast_update_message())){
                            update=true;
                        }
                    }
                }
                // Example: with three channels in the snapshot and a click reported at position 2,
                // this sets update even when no timestamp changed.
                if (listinfo.size()==0||clickedPosition>0){
                    update=true;
                }
                jsonArray_update.put(obj);
            }

            // A refetch restarts paging from page 1, and the JSON array now holds the freshly
            // read entries. Otherwise the adapter is simply handed the current list again.
            if(update){
                update=false;
                listinfo=listinfo_new;
                clickedPosition=0;
                last_update=jsonArray_update.toString();
                initi_list();
            }
            else {
                adapter.setData(channelList);
            }
        }catch (Exception e){

        }
    }

    //-------------------------------------- Functions --------------------------------

    private void create_adapter() {
        adapter = new Adapter_Channel(this);
        channelList = new ArrayList<Obj_Channel>();
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void initi_list() {
        // Without a connection only the no-wifi panel is shown. The retry controls call this
        // method again.
        if (Global.NetworkConnection(this)) {
            // Resets paging so that showWait and Response treat the next reply as a first page,
            // which replaces channelList.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),last_update,  current_paging,0);
            if (scrollListener != null)
                rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter advances on every onLoadMore call, but a request is sent
                    // only while the last response was a full page.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),last_update, current_paging,0);
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

//----------------------------------- Events --------------------------------------

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    //--------------------------------- View ------------------------------------

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show the small bottom ProgressView.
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
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Transport or parsing errors reach here from the presenter's onError. The message
        // argument is not displayed; a fixed string is shown instead.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Channel Response) {
        adapter.setListener(this);
        // Page 1 replaces the contents and later pages append, so the same channelList instance
        // always backs the adapter.
        if (current_paging == 1 && channelList.size() > 0)
            channelList.clear();
        channelList.addAll(Response.getData());
        adapter.setData(channelList);

        // Sums over the page just received; a first page restarts the total.
        if (current_paging == 1)
            newPostCount = 0;
        for (int i = 0; i < Response.getData().size(); i++) {
            newPostCount =newPostCount+  Response.getData().get(i).getCount();
        }

            if (channelList.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
                tvNoitem.setText(R.string.no_channel);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }

        // On the first response of a load, mHaveMoreDataToLoad is still false, so the adapter is
        // attached to rvList. Afterwards it is only notified.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();

        // A full page means another page may exist. Example: with a per-page size of 10, a reply
        // of 10 items enables loading page 2, while 7 items stops further requests.
        if (Response.getData().size() == Response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onServerFailure(Ser_Channel responseBody) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void set_clicked(int position, int clicked_position) {
        // Keeps the adapter-reported clicked position that onResume checks.
        clickedPosition = clicked_position;
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then clears the local session and restarts at Splash without
        // waiting for the reply. The presenter's logout callbacks can therefore arrive after this
        // activity has finished.
        all_channelPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Splash.class);
        // CLEAR_TASK combined with NEW_TASK removes the existing back stack, so Splash becomes the
        // only activity.
        i.setFlags(Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    /**
     * All three logout outcomes clear the stored session and return to Splash with a short toast,
     * so the user is logged out locally whatever the server replies.
     */
    @Override
    public void Responce_logout(Ser_Status_Change responseBody) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change responseBody) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Neither logout wait callback does anything, so this screen shows no logout progress.
     */
    @Override
    public void removeWait_logout() {

    }


    @Override
    public void showWait_logout() {
    }
}

/*
 * Lists the course files of one type, taken from the "type" argument (default 1), in a
 * RecyclerView that loads pages through presenter.Get_List as the user scrolls. listinfo is the
 * one list shared with Adapter_List_File1: a full reload clears it and resets the page to 1, each
 * answer is appended to it, and a favourite change flips an item in it by position. Download all
 * fetches the all-files list and starts a download for each downloadable file that is not already
 * on the device. The hosting Act_Course_Single receives the selected file and can call setFavorite
 * back, and the logout callbacks clear the user and return to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Course.Adapter.Adapter_List_File1;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * One file-type tab of the older course page (argument "type": 1 video, 2 voice, 3 pdf): the
 * course's files of that type page by page, and "download all".
 */
public class Frg_Type_File extends Fragment implements Frg_Type_FileView, UnauthorizedView, Adapter_List_File1.OnFileListener {

    @BindView(R.id.rvList)
    public RecyclerView rvListFiles;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_download_all)
    public RelativeLayout rl_download_all;
    @BindView(R.id.rl_click_download_all)
    public RelativeLayout rl_click_download_all;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tv_download)
    public TextView tv_download;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private Unbinder unbinder;
    private ClsSharedPreference sharedPreference;
    private Frg_Type_FilePresenter presenter;
    private Adapter_List_File1 adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list object is handed to the adapter, so it is cleared and appended to in place and
     * never replaced.
     */
    private final List<Obj_Data> listinfo = new ArrayList<>();
    private String product_uuid;
    private int type;
    /**
     * Row of the file whose favourite request is pending, -1 when none; Favorite_Store reads it
     * once the server answers.
     */
    private int favPosition = -1;
    /**
     * Page number last requested; showWait uses 1 to mean a full-screen load.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full, so scrolling asks for another page.
     */
    private boolean mHaveMoreDataToLoad = false;

    /**
     * The type travels in the arguments, so it is still there when the fragment is recreated.
     */
    public static Frg_Type_File newInstance(int type) {
        Frg_Type_File fragment = new Frg_Type_File();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_type_file, container, false);
        unbinder = ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_video_file(this);
        presenter = new Frg_Type_FilePresenter(retrofitApiInterface, this, contInst, this);
        // The course id comes from the host activity's intent, not from this fragment's arguments.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        type = getArguments() == null ? 1 : getArguments().getInt("type", 1);

        adapter = new Adapter_List_File1(contInst, this);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvListFiles.setLayoutManager(mLayoutManager);
        rvListFiles.setAdapter(adapter);
        // The listener's own current_page is ignored; this fragment keeps its own counter in
        // current_paging.
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Example: with a page size of 10, a first page of 10 items lets page 2 load; if
                // page 2 returns 4 items, the flag turns false and scrolling requests nothing
                // more.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type, current_paging, 0);
                }
            }
        });
        // Modes 0, 1 and 2 match onClickMode0, onClickMode1 and onClickDefault; retry and the
        // no-connection panel both reload from page 1.
        rlRetry.setOnClickListener(new TypeFileClickListener(this, 0));
        tv_download.setOnClickListener(new TypeFileClickListener(this, 1));
        rlNoWifi.setOnClickListener(new TypeFileClickListener(this, 2));
        initi_list();
        return view;
    }

    private void initi_list() {
        if (Global.NetworkConnection(contInst)) {
            // Resetting the page, the flag and the list together makes a retry start over instead
            // of appending duplicates.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            listinfo.clear();
            presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type, current_paging, 0);
        } else {
            // Offline, the list area is hidden and the no-connection panel is shown; clicking that
            // panel runs this method again.
            rlMain.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /** Retry panel. */
    public static void onClickMode0(Frg_Type_File fragment, View view) {
        fragment.initi_list();
    }

    /** Download all. */
    public static void onClickMode1(Frg_Type_File fragment, View view) {
        fragment.rl_click_download_all();
    }

    /** No-connection panel. */
    public static void onClickDefault(Frg_Type_File fragment, View view) {
        fragment.initi_list();
    }

    public void rl_click_download_all() {
        // Without login a login dialog is shown and nothing is requested.
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        presenter.Get_all_file(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
    }

    /** The course's training (from the list's answer), kept with a download. */
    public Obj_Data getTraining() {
        // Set from the parent in each list answer, so it stays unset until the first page arrives.
        return adapter.training;
    }

    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Favourite of a file of this tab (also used by the page for its current file).
     */
    public void setFavorite(int position, Obj_Data file) {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        // Remembered here because the favourite answer does not say which row it was for.
        favPosition = position;
        // Asks for the opposite of the file's current bookmark: 1 requests 0, anything else
        // requests 1.
        presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file.getUuid(), 3, file.getBookmark() == 1 ? 0 : 1);
    }

    @Override
    public void onBuyFile(Obj_Data file) {
        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(contInst);
            return;
        }
        Intent intent = new Intent(contInst, Dialog_Peyment.class);
        intent.putExtra("uuid_value", file.getUuid());
        // The payment screen gets the file's uuid with the "file" type and its price.
        intent.putExtra("type_param", "file");
        intent.putExtra("price", file.getPrice());
        startActivity(intent);
    }

    @Override
    public void onFavoriteFile(int position, Obj_Data file) {
        setFavorite(position, file);
    }

    @Override
    public void onSelectFile(Obj_Data file) {
        if (getActivity() instanceof Act_Course_Single)
            ((Act_Course_Single) getActivity()).showFile(file, listinfo.indexOf(file), this);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page replaces the list area with a full loading view; later pages show only
        // the small bottom progress.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Files(Ser_Products_Single response) {
        // Answers are appended, so pages must arrive in order; a reload clears the list before
        // asking for page 1.
        listinfo.addAll(response.getData().getList());
        adapter.training = response.getData().getParent();
        adapter.notifyDataSetChanged();
        // The empty text and the download-all bar swap: an empty list shows the text and hides
        // download all.
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        rl_download_all.setVisibility(listinfo.isEmpty() ? View.GONE : View.VISIBLE);
        mHaveMoreDataToLoad = response.getData().getList().size() == response.getData().getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_all_files() {
        tv_download.setVisibility(View.GONE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_all_files() {
        AVLoading.setVisibility(View.GONE);
        tv_download.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_File_all_filess(Ser_all_file response) {
        // A null data list ends the download without a message.
        if (response.getData() == null)
            return;
        for (Obj_Data file : response.getData()) {
            // Example: of three files, one with downloadable 0 and one already on the device are
            // skipped, so only one download starts, and it carries the course training from the
            // list answer.
            if (file.getFile() != null && file.getFile().getDownloadable() == 1 && !Adapter_List_File_New.isDownloaded(contInst, file))
                Adapter_List_File_New.download(contInst, file, adapter.training);
        }
    }

    @Override
    public void onServerFailure_all_files(Ser_all_file response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_all_files(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitFav() {
    }

    @Override
    public void removeWaitFav() {
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store response) {
        // The bounds check skips the row if there was no pending favourite or the list shrank
        // since the request; the preference flag is still set.
        if (favPosition >= 0 && favPosition < listinfo.size()) {
            Obj_Data item = listinfo.get(favPosition);
            // Flips between 1 and 0, the same rule used when the request was sent.
            item.setBookmark(item.getBookmark() == 1 ? 0 : 1);
            adapter.notifyItemChanged(favPosition);
        }
        sharedPreference.setfav_file(true);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then restarts at Splash on a cleared task and closes this
        // activity without waiting for the answer.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Every outcome of the logout request, failure included, ends in the same local logout.
        logoutLocal();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        logoutLocal();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        logoutLocal();
    }

    /**
     * Clears the stored user and starts Splash as the root of a new task.
     */
    private void logoutLocal() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the views are unbound, so a late callback does not touch
        // views that are already released.
        presenter.onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }
}

/*
 * "train" tab of Act_List_hashtag: the trainings tagged with the hashtag, paged, in
 * Adapter_List_Files_Caret rows (type 0: a row opens the training itself).
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_List_Files_Caret;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.HashtagFilePresenter;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Frg_Paged_List;

/**
 * Paging, the empty view and the wait views come from Frg_Paged_List. This class supplies the
 * request for each page, the response handling and the logout request.
 */
public class Frg_Hashtag_Train extends Frg_Paged_List<Obj_Data> implements HashtagView, HashtagView.file {

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @Inject
    public RetrofitApiInterface retrofitApi;
    private HashtagFilePresenter presenter;
    private Adapter_List_Files_Caret adapter;
    /**
     * The hashtag text. It stays null until initi_list runs and is then reused by every page and
     * retry.
     */
    private String body;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindViews(inflater, container, R.layout.layout_recycler);
        ((Global) contInst.getApplication()).getGitHubComponent().inject_frg_hashtag_train(this);
        presenter = new HashtagFilePresenter(retrofitApi, this, this, this);
        setupList(rvList);
        // The adapter is not attached to rvList here; it is passed to showList with each page.
        adapter = new Adapter_List_Files_Caret(contInst, 0);
        adapter.setData(listinfo);
        return rootView;
    }

    /** Trainings tagged with the hashtag: hashtagFileSearch type 1 (files are type 2). */
    public void initi_list(String caret) {
        body = caret;
        loadList();
    }

    @Override
    public void getList(int page) {
        // After the hashtag and type come the page number supplied by Frg_Paged_List and a fixed
        // 0.
        presenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), body, 1, page, 0);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Starts over with the stored hashtag, by the same path as the first load.
        initi_list(body);
    }

    @Override
    public void Response(Ser_Products response) {
        // Set on every successful page, before its rows are shown.
        sharedPreference.setStatus_train(true);
        showList(response.getData(), response.getMeta().getPerPage(), adapter);
    }

    @Override
    public void onServerFailure(String message) {
        // The message string is not displayed; the base list shows its own fixed error text
        // instead.
        pagedList.failed(R.string.error_server_Failure);
    }

    @Override
    protected void logout() {
        // Sends the server logout together with the device id and MAC address.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    public void onDestroyView() {
        // Requests are disposed before the base class releases the views.
        presenter.dispose();
        super.onDestroyView();
    }
}

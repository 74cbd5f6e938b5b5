/*
 * One tab of Act_Forum: a paged list of forum topics (Adapter_Forum_List rows) of one category,
 * in the order the subclass gives. Frg_Forum_First, _Second and _Third differ only in that order,
 * their inject method and their "loaded" preference flag.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessagePreseter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessageView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Frg_Paged_List;

public abstract class Frg_Forum_List extends Frg_Paged_List<Obj_Message> implements MessageView {

    @Inject
    public RetrofitApiInterface retrofitInterface;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    private MessagePreseter presenter;
    private Adapter_Forum_List adapter;
    /** Category filter of the list ("" = all); null until initi_list is first called. */
    private String category_uuid;

    /** The order this tab lists topics in. */
    protected abstract String sort();

    protected abstract void inject();

    /** Marks the tab loaded, so Act_Forum does not load it again when it is reselected. */
    protected abstract void setLoaded(boolean loaded);

    /**
     * Act_Forum opens on its default tab before it listens for page changes, so that tab loads
     * itself (all categories) when its view is made.
     */
    protected boolean loadOnCreate() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindViews(inflater, container, R.layout.layout_recycler);
        inject();
        presenter = new MessagePreseter(retrofitInterface, this, this);
        setupList(rvList);
        adapter = new Adapter_Forum_List(contInst);
        adapter.setData(listinfo);
        if (category_uuid != null)
            initi_list(category_uuid);
        else if (loadOnCreate())
            initi_list("");
        return rootView;
    }

    /**
     * Loads page 1 of the topics of a category ("" for all). Before the view exists the category
     * is only kept, and onCreateView loads it.
     */
    public void initi_list(String categoryUuid) {
        category_uuid = categoryUuid;
        if (presenter == null)
            return;
        loadList();
    }

    /** Forum topics are list kind 2 of get_question; the category goes in the filter. */
    @Override
    public void getList(int page) {
        presenter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), category_uuid, sort(), "", 2, 0, "", page, 0);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list(category_uuid == null ? "" : category_uuid);
    }

    @Override
    public void Response(Ser_Message response) {
        setLoaded(true);
        showList(response.getData(), response.getMeta().getPerPage(), adapter);
    }

    @Override
    protected void logout() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null)
            presenter.onDestroy();
        presenter = null;
        super.onDestroyView();
    }
}

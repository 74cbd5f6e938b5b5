/*
 * Reuses the views, list and paging of Act_Paged_List. create() wires the injected Retrofit
 * interface into All_TrainPresenter and attaches the adapter. getList(page) asks the presenter for
 * one page, and Get_List_Files passes the returned page to showList. The presenter answers through
 * the All_TrainView methods implemented here and is released in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.All_TrainPresenter;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.All_TrainView;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import javax.inject.Inject;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.Act_Paged_List;

/**
 * Trainings of one category (extra product_uuid = the category's uuid), page by page; a tap opens
 * the training (Adapter_TrainsProduct_All "train").
 */
public class Act_Category_Single extends Act_Paged_List<Obj_Data> implements All_TrainView {

    @Inject
    public RetrofitApiInterface retrofitInterface;


    private All_TrainPresenter presenter;
    private Adapter_TrainsProduct_All adapter;
    private String category_uuid;

    @Override
    protected void create() {
        // The category's uuid arrives under the extra key product_uuid; if the extra is missing it
        // is null and is passed as is with every page request.
        category_uuid = getIntent().getStringExtra("product_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_Trainlist(this);
        presenter = new All_TrainPresenter(retrofitInterface, this, contInst, this);
        tv_title.setText(R.string.trains);

        adapter = new Adapter_TrainsProduct_All(contInst, "train");
        // The adapter receives the inherited listinfo before it is attached to rvList.
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

    @Override
    public void getList(int page) {
        // Each request sends the stored token and user uuid, the category uuid and the page
        // number; the fixed zeros are the same on every page.
        presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, page, 0);
    }

    @Override
    public void onServerFailure(Ser_Products_Single body) {
        serverFailure();
    }

    @Override
    public void Get_List_Files(Ser_Products_Single body) {
        // The generic trains title is replaced by the category's own title only when the answer
        // carries a parent with a non-null title.
        if (body.getData().getParent() != null && body.getData().getParent().getTitle() != null)
            tv_title.setText(body.getData().getParent().getTitle());
        tvNoitem.setText(R.string.no_train);
        // The empty-list text is set first; showList then gets the page's items and the per-page
        // size from meta.
        showList(body.getData().getList(), body.getData().getMeta().getPerPage(), adapter);
    }

    // This screen asks for no category list, so the category callbacks of All_TrainView are never called.
    @Override
    public void showWaitcategory() {
    }

    @Override
    public void removeWaitcategory() {
    }

    @Override
    public void onFailurecategory(String msg) {
    }

    @Override
    public void onServerFailurecategory(Ser_Category ser_category) {
    }

    @Override
    public void Responsecategory(Ser_Category res) {
    }

    @Override
    protected void logout() {
        // Logout here is a presenter request carrying the user uuid, token, device id and MAC
        // address from Global.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}

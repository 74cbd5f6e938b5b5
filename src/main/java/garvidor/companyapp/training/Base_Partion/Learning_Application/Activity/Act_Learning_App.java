/*
 * Fills an Act_Paged_List screen with learning entries. getList, the base class's page hook, asks
 * the presenter for a page. Response passes the items and the server's page size to showList, and
 * server failures go to serverFailure. Logout and teardown also go through the presenter, so its
 * requests share one disposable.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter.Adapter_Learn_App;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import javax.inject.Inject;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.Act_Paged_List;
import garvidor.companyapp.training.Srtuctures.TView;

/**
 * "Learn the app": videos that show how to use the app, page by page (Adapter_Learn_App).
 */
public class Act_Learning_App extends Act_Paged_List<Obj_Data> implements TView<Ser_Products> {

    @Inject
    public RetrofitApiInterface retrofitInterface;


    private LearningAppPresenter presenter;
    private Adapter_Learn_App adapter;

    @Override
    protected void create() {
        ((Global) getApplication()).getGitHubComponent().inject_learning_app(this);
        // Injection must come first because the presenter is built from retrofitInterface. The
        // activity acts as both the result view and the unauthorized handler.
        presenter = new LearningAppPresenter(retrofitInterface, this, this);
        tv_title.setText(R.string.learn_app);

        adapter = new Adapter_Learn_App(contInst, Global.getSizeScreen(contInst));
        // The adapter is handed listinfo, the list inherited from Act_Paged_List, rather than a
        // copy.
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

    @Override
    public void getList(int page) {
        // The per-page value sent is 0; the page size actually used comes back in the reply's
        // meta.
        presenter.getLearnList(page, 0);
    }

    @Override
    public void Response(Ser_Products body) {
        showList(body.getData(), body.getMeta().getPerPage(), adapter);
    }

    @Override
    public void onServerFailure(Ser_Products body) {
        serverFailure();
    }

    @Override
    protected void logout() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before super.onDestroy, so pending requests are dropped while
        // the activity is still intact.
        presenter.onDestroy();
        super.onDestroy();
    }
}

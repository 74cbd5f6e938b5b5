/*
 * Support tickets of one product (extra product_uuid), paged, in Adapter_Support rows; a row opens
 * Act_Support_Single.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessagePreseter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.MessageView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Srtuctures.Act_Paged_List;

/**
 * Fills the paged-list base with support tickets. getList asks the presenter for one page, and
 * Response hands that page to showList with the adapter built in create.
 */
public class Act_Support extends Act_Paged_List<Obj_Message> implements MessageView {

    @Inject
    public RetrofitApiInterface retrofitInterface;

    private MessagePreseter presenter;
    private Adapter_Support adapter;
    private String product_uuid;

    @Override
    protected void create() {
        product_uuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(R.string.support);
        ((Global) getApplication()).getGitHubComponent().inject_support(this);
        // The injection on the line above must run first, or retrofitInterface would still be null
        // here.
        presenter = new MessagePreseter(retrofitInterface, this, this);
        adapter = new Adapter_Support(contInst, product_uuid);
        adapter.setData(listinfo);
    }

    /** Support tickets are list kind 3 of get_question, of one product. */
    @Override
    public void getList(int page) {
        // Only the page changes between calls. product_uuid stays fixed for the screen.
        presenter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 3, 0, product_uuid, page, 0);
    }

    @Override
    public void Response(Ser_Message response) {
        // Set before showList so that an empty result shows the no-support text. The page size
        // comes from the response meta.
        tvNoitem.setText(R.string.no_support);
        showList(response.getData(), response.getMeta().getPerPage(), adapter);
    }

    public void onServerFailure(Ser_Message response) {
        // Delegates to the base's server-failure handling.
        serverFailure();
    }

    @Override
    protected void logout() {
        // Sends the logout request with the device id and MAC address.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base's teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}

/*
 * Reuses Act_History_Reagent's screen, paging and presenter, but shows withdrawal requests. It
 * swaps in a deposit adapter and loads each page with getRequestDeposit. Each reply is appended to
 * the list, and more pages are expected only while a reply fills a whole page.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_Request_Deposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.Global;

public class Act_Request_Deposit extends Act_History_Reagent {
    private List<SerRequestDeposit.Data> depositList;
    private Adapter_Request_Deposit depositAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0627\u06cc \u0648\u0627\u0631\u06cc\u0632");
    }

    @Override
    protected void createadapter() {
        // The parent's setup runs first, then the list's adapter is replaced with one backed by
        // depositList.
        super.createadapter();
        depositList = new ArrayList<>();
        depositAdapter = new Adapter_Request_Deposit(this);
        depositAdapter.setData(depositList);
        rvList.setAdapter(depositAdapter);
    }

    @Override
    public void initiList() {
        // The list restarts only when online, so an offline retry keeps the rows already shown.
        // The adapter picks up the new list at the next setData.
        if(Global.NetworkConnection(this)) depositList = new ArrayList<>();
        super.initiList();
    }

    @Override
    protected void loadPage(int page) {
        presenter.getRequestDeposit(sharedPreference.get_api_token(),sharedPreference.get_uuid(),page,0);
    }

    @Override
    public void SetLogOut() {
        // Drops the stored session and restarts at Splash on a cleared task, then closes this
        // screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void responseRequestDeposit(SerRequestDeposit serRequestDeposit) {
        // Pages add up in order; a full reload begins with a fresh list from initiList.
        depositList.addAll(serRequestDeposit.getData());
        depositAdapter.setData(depositList);
        depositAdapter.notifyDataSetChanged();
        tvNoitem.setVisibility(depositList.size()==0 ? View.VISIBLE : View.GONE);
        try {
            // With 10 rows per page, a reply of 10 rows means more may follow, while 7 ends
            // paging. If this throws, for example on a missing meta, the previous flag stays.
            mHaveMoreDataToLoad = serRequestDeposit.getData().size()==serRequestDeposit.getMeta().getPerPage();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Subset payments are not shown on this screen, so the reply is ignored.
     */
    @Override
    public void responseSubsetPayment(SerSubsetPayments serSubsetPayments) {

    }
}

/*
 * Shows the user's wallet balance and paged charge history, and lets the user charge the wallet in
 * one of two ways. In the first, an amount typed into a form is sent to the server, and the
 * payment URL that comes back is opened in a browser. In the second, used when Global.cafebazaar
 * is "product", server-listed store products are bought through IabHelper. WalletPresenter makes
 * every network call and reports back through the WalletView and UnauthorizedView callbacks below.
 * In store mode, the product list must arrive before billing is set up; owned purchases are then
 * resubmitted, and each purchase is consumed only after the server accepts it.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_Pay_Cafebazaar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as the view for WalletPresenter, so presenter results arrive here as callback methods
 * rather than return values.
 */
public class Act_WalletCharge  extends AppCompatActivity implements WalletView, UnauthorizedView{

    //start region butterknife
    @BindView(R.id.llAddPay)
    public View llAddPay;
    @BindView(R.id.sv_main)
    public NestedScrollView sv_main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.edt_price)
    public EditText edt_price;
    @BindView(R.id.tvValueBag)
    public TextView tvValueBag;
    @BindView(R.id.tv_min_wallet)
    public TextView tv_min_wallet;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.AVLLoading)
    public AVLoadingIndicatorView AVLLoading;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    //cafebazaar
    @BindView(R.id.llCafebazaar)
    public View llCafebazaar;
    @BindView(R.id.rvListCafebazaar)
    public RecyclerView rvListCafebazaar;
    @BindView(R.id.tvTitleWalletCafebazaar)
    public TextView tvTitleWalletCafebazaar;
    @BindView(R.id.llTopLayoutCafebazaar)
    public View llTopLayoutCafebazaar;
    @BindView(R.id.tvRetryWalletProduct)
    public TextView tvRetryWalletProduct;
    //end region butterknife

    private boolean mHaveMoreDataToLoad = false;
    /**
     * Shared with the endless-scroll listener, which reads its positions to decide when to request
     * the next page.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Set to 1 on every fresh load; showwaitList reads it to choose between the full-screen loader
     * and the bottom spinner.
     */
    private int current_paging;
    private Adapter_History_Wallet adapter_history_wallet;
    private Adapter_Pay_Cafebazaar adapter_pay_cafebazaar;

    private String price;

    private boolean first_loading = true;
    private Context contInst;
    private Number_Formater_Aln number_aln;
    /**
     * Holds history rows gathered across pages; the same list is handed to the adapter on each
     * response.
     */
    private ArrayList<Obj_History_Wallet> listinfo;
    private ClsSharedPreference clsSharedPreference;
    private WalletPresenter walletPresenter;
    /**
     * Filled by the component injection in onCreate; it must be set before the presenter is built.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    //cafebazaar
    private IabHelper iabHelper;
    /**
     * Created in onCreatePay and passed by onBuyPack to every purchase flow, so purchase results
     * reach handlePurchaseFinished.
     */
    private IabHelper.OnIabPurchaseFinishedListener onIabPurchaseFinishedListener;
    /**
     * Public key handed to the IabHelper constructor in onCreatePay.
     */
    private static final String RSA_KEY = "";
    /**
     * Stays false until an inventory query succeeds; the pay adapter receives it so product rows
     * can reflect whether buying is possible.
     */
    private boolean isBuyAvailable;
    /**
     * The same code launches the purchase flow and filters onActivityResult, so only purchase
     * results reach iabHelper.
     */
    private static final int PURCHASE_REQUEST = 1001;
    private String key_pack1 = "1toman";
    private String key_pack2 = "5toman";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters: views are bound first, injection comes before the presenter is
        // built, and the history load comes last.
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        contInst = this;
        clsSharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        walletPresenter = new WalletPresenter(retrofitApi,this,this);
        // The balance comes from shared preferences, is money-formatted, and then goes through
        // replaceEngToArb before the currency word is appended.
        tvValueBag.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(clsSharedPreference.getwallet())) + " تومان  ");

        tv_min_wallet.setText("حداقل مبلغ افزایش شارژ " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletmin()) + " تومان می باشد");

        tv_title.setText(R.string.wallet_charge);
        createAdapter();
        // The result decides whether store billing can be set up at all.
        final boolean instalBazaar = appInstalledOrNot(contInst, "com.farsitel.bazaar");
        // Store mode hides the amount form. If the store app is missing, only a notice is shown
        // and initPayCafebazaar never runs, so iabHelper stays null.
        if ("product".equals(Global.cafebazaar)) {
            llAddPay.setVisibility(View.GONE);
            llCafebazaar.setVisibility(View.VISIBLE);
            if (instalBazaar) {
                initPayCafebazaar();
            } else {
                tvTitleWalletCafebazaar.setText("توجه: برای شارژ کیف پول نیاز به نصب کافه بازار می باشد.");
                llTopLayoutCafebazaar.setVisibility(View.GONE);
            }
        } else {
            llAddPay.setVisibility(View.VISIBLE);
            llCafebazaar.setVisibility(View.GONE);
        }
        // Wallet history loads in both modes.
        initialList();
    }

    @Override
    public void attachBaseContext(Context newBase){
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sets only the layout manager; the history adapter is attached when a response arrives with
     * mHaveMoreDataToLoad false.
     */
    @SuppressLint("WrongConstant")
    private void createAdapter() {
        adapter_history_wallet = new Adapter_History_Wallet(contInst);
        listinfo = new ArrayList<Obj_History_Wallet>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
    }
    /**
     * Also run by the retry button, so each call builds a fresh adapter with an empty list and
     * starts a new product fetch; a tapped row passes its SKU on to onBuyPack.
     */
    private void initPayCafebazaar() {
        adapter_pay_cafebazaar = new Adapter_Pay_Cafebazaar(contInst);
        rvListCafebazaar.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        adapter_pay_cafebazaar.setData(new ArrayList<Obj_Pay_Cafebazaar>());
        rvListCafebazaar.setAdapter(adapter_pay_cafebazaar);
        adapter_pay_cafebazaar.setClick((position, data) -> handlePackClick(position, data));
        getWalletProduct();
    }

    /**
     * Starts history from page 1 with a new list. Without a connection it shows the no-network
     * panel and sends no request.
     */
    private void initialList() {
        listinfo = new ArrayList<Obj_History_Wallet>();
        if (Global.NetworkConnection(contInst)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_history_wallet.notifyDataSetChanged();
            }
            walletPresenter.GetListHistoryWallet(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),current_paging,0);
            // Asks for the next page only if the last response was a full page; onLoadMore passes
            // the listener's own page count to the presenter.
            rv_list.clearOnScrollListeners();
            rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Incremented before the check, so a later showwaitList sees a value above 1
                    // and shows the bottom spinner instead of the full-screen loader.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        walletPresenter.GetListHistoryWallet(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),current_page,0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success the list is filled and billing setup starts with the same product list, so setup
     * always waits for the products. Either failure shows the retry button.
     */
    private void getWalletProduct() {
        walletPresenter.GetProductCafebazaar(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),0,new TView<Ser_Wallet_Product>(){
            @Override
            public void Response(Ser_Wallet_Product response) {
                tvRetryWalletProduct.setVisibility(View.GONE);
                setDataPayCafebazaar(response);
                onCreatePay(response.getData());
            }

            @Override
            public void onFailure(String onFailureMassage) {
                tvRetryWalletProduct.setVisibility(View.VISIBLE);

            }

            @Override
            public void onServerFailure(Ser_Wallet_Product response) {
                tvRetryWalletProduct.setVisibility(View.VISIBLE);
            }

            @Override
            public void removeWait() {

            }

            @Override
            public void showWait() {
                tvRetryWalletProduct.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Runs before onCreatePay on the same response, so on first load the rows bind with
     * isBuyAvailable still false; handleInventoryFinished raises it later and refreshes.
     */
    private void setDataPayCafebazaar(Ser_Wallet_Product response) {
        adapter_pay_cafebazaar.setBuyAvailable(isBuyAvailable);
        adapter_pay_cafebazaar.setData(response.getData());
        adapter_pay_cafebazaar.notifyDataSetChanged();
    }

    //region onclick

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // An empty field shows a prompt. Otherwise the text is parsed as an int and charged only
        // if it lies within the stored min and max, bounds included. For example, with min 1000
        // and max 50000, "1000" is charged, "500" gets the min toast and "60000" gets the max
        // toast.
        price = edt_price.getText().toString();
        if (price.length() != 0) {
            if (Integer.parseInt(price) >= Integer.valueOf(clsSharedPreference.getwalletmin()) && Integer.parseInt(price) <= Float.valueOf(clsSharedPreference.getwalletMax())) {
                getData(price);
            } else if (Integer.parseInt(price) <= Integer.valueOf(clsSharedPreference.getwalletmin())) {
                Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u064a\u0634 \u0634\u0627\u0631\u0698 " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletmin())
                        + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(contInst, "\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0627\u0641\u0632\u0627\u064a\u0634 \u0634\u0627\u0631\u0698 " + number_aln.GetMoneyFormat(clsSharedPreference.getwalletMax())
                        + " \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(contInst, "لطفا مبلغ را وارد کنید.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the screen with no further cleanup; onDestroy releases billing.
     */
    @OnClick(R.id.tvBack)
    public void Back() {
        finish();
    }

    /**
     * Both retry views reload history from page 1.
     */
    @OnClick({R.id.tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initialList();
    }

    /**
     * Rebuilds the product list and fetches it again, and on success billing is set up anew.
     */
    @OnClick(R.id.tvRetryWalletProduct)
    public void tvRetryWalletProduct() {
        initPayCafebazaar();
    }

    //endregion

    public void getData(String amount) {
        // Sends the amount with the literal 2 and blank or zero values in the other arguments; the
        // result arrives in Response(Ser_Submit_Payment), and failures arrive in onFailure or
        // onServerFailure.
        if (Global.NetworkConnection(contInst)) {
            walletPresenter.Charge(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid()
                    ,"","",2,amount,"",0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }









    /**
     * The list is cleared when this is page 1 or the previous page was short; this reads the flag
     * before the current response updates it. A fresh list gets the adapter attached, and later
     * pages only notify it.
     */
    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet response) {
        if (current_paging == 1 || !mHaveMoreDataToLoad) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        listinfo.addAll(response.getData());
        adapter_history_wallet.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        if (!mHaveMoreDataToLoad) {
            rv_list.setAdapter(adapter_history_wallet);
        } else {
            adapter_history_wallet.notifyDataSetChanged();
        }


        // A full page means more may follow. With perPage 10, a first page of 10 rows sets the
        // flag and scrolling asks for page 2. A page 2 of 4 rows is appended, not cleared, and
        // clears the flag.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void Response(Ser_Submit_Payment response) {
        if (response.isStatus()) {
            String url1 = response.getUrl();
            if (!url1.startsWith("www.") && !url1.startsWith("http://") && !url1.startsWith("https://"))
                url1 = "www." + url1;
            if (!url1.startsWith("http://") && !url1.startsWith("https://"))
                url1 = "https://" + url1;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url1));
            startActivity(i);
            finish();
        } else {
            // When status is false, a toast appears only if the server sent a message.
            if (response.getMessage()!= null)
                Toast.makeText(contInst, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Failure of the charge request; a generic server-error toast is shown.
     */
    @Override
    public void onFailure(String onFailureMassage) {
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the user to Splash with a cleared task. Unlike onServerFailure_logout and
     * Responce_logout, it does not clear stored user data here.
     */
    @Override
    public void onFailure_logout(String onFailureMassage) {
        Intent rt = new Intent(contInst, Splash.class);
        rt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(rt);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the submit button while a charge is pending, so it cannot be tapped again until
     * removeWait.
     */
    @Override
    public void showWait() {
        AVLLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLLoading.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    /**
     * The logout calls show no progress, so the two hooks are left empty.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout(){

    }
    @Override
    public void onServerFailure(Ser_Submit_Payment response) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    /**
     * Failure to load the list; the retry panel is shown, and its buttons call initialList.
     */
    @Override
    public void OnFailureList(String onFailureMassage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The server answered the logout with a failure, but stored user data is still cleared and the
     * app returns to Splash.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        clsSharedPreference.logoutUser();
        Intent rt = new Intent(contInst, Splash.class);
        rt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(rt);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the main content during every history request; page 1 shows the full-screen loader and
     * later pages show the bottom progress view.
     */
    @Override
    public void showwaitList() {
        sv_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlLoading.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the content and hides every loading, no-network and retry panel, whatever the
     * outcome.
     */
    @Override
    public void RemoveWaitList() {
        sv_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        clsSharedPreference.logoutUser();
        Intent rt = new Intent(contInst, Splash.class);
        rt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(rt);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the logout request and goes straight to Splash without waiting for its result.
     */
    @Override
    public void SetLogOut() {
        walletPresenter.Logout(clsSharedPreference.get_uuid(),clsSharedPreference.get_api_token(),Global.getDeviceId(contInst),Global.getMacAddr(),0);
        Intent rt = new Intent(this, Splash.class);
        rt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(rt);
        finish();
    }

    //start region cafebazaar

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes results on to the billing helper so that purchase flows can finish.
        super.onActivityResult(requestCode, resultCode, data);
        onActivityResultPay(requestCode, resultCode, data);
    }

    private void onActivityResultPay(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for other request codes are ignored. PURCHASE_REQUEST is only used by onBuyPack,
        // which needs iabHelper already set.
        if (requestCode == PURCHASE_REQUEST) iabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on each successful product fetch. The setup lambda captures this list so that owned
     * purchases can later be matched against its SKUs.
     */
    public void onCreatePay(List<Obj_Pay_Cafebazaar> list) {
        iabHelper = new IabHelper(contInst, RSA_KEY);
        // once billing is set up, owned purchases are queried and sent to the server
        iabHelper.startSetup(result -> handleSetupFinished(list, result));
        // Assigned after setup starts but before any purchase can begin, since onBuyPack is only
        // reached from product rows.
        onIabPurchaseFinishedListener = (result, info) -> handlePurchaseFinished(result, info);
    }

    @Override
    public void onDestroy() {
        // The null check covers screens where billing was never set up, such as non-store mode or
        // a missing store app.
        super.onDestroy();
        if (iabHelper != null) {
            iabHelper.dispose();
        }
        iabHelper = null;
    }

    /**
     * Any exception from starting the flow, including a null iabHelper, is caught and turned into
     * a retry toast instead of a crash.
     */
    public void onBuyPack(String pack) {
        try {
            iabHelper.launchPurchaseFlow((Activity) contInst, pack, PURCHASE_REQUEST, onIabPurchaseFinishedListener);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(contInst, "لطفا مجددا تلاش نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only after the server accepts the purchase, so the product can be bought again. The
     * consume result is only logged.
     */
    private void MasrafSeke(Purchase purchase) {
        try {
            iabHelper.consumeAsync(purchase, (consumedPurchase, result) -> logConsumeResult(consumedPurchase, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed query leaves buying disabled. On success the rows are enabled, and every owned
     * purchase whose SKU is in the list is resubmitted quietly. Owned purchases stay unconsumed
     * whenever an earlier server submission did not succeed.
     */
    private void handleInventoryFinished(List list,IabResult result, Inventory inv) {
        Log.i("BillingTAG2", "onQueryInventoryFinished: ");
        if (result.isFailure()) {
            Log.d("BillingTAG2_1", "Failed to query inventory: " + result);
            return;
        } else {
            isBuyAvailable = true;
            adapter_pay_cafebazaar.setBuyAvailable(isBuyAvailable);
            adapter_pay_cafebazaar.notifyDataSetChanged();
            Log.d("BillingTAG2_2", "Query inventory was successful.");
            for (int i = 0; i < list.size(); i++) {
                // The raw List holds Obj_Pay_Cafebazaar items, so each element is cast before its
                // SKU is read.
                if (inv.hasPurchase(((Obj_Pay_Cafebazaar)list.get(i)).getSku())) {
                    Purchase purchase = inv.getPurchase(((Obj_Pay_Cafebazaar)list.get(i)).getSku());
                    submitChargeCafebazaar(purchase,false);
                }
            }
        }
    }

    /**
     * Starts the inventory query without checking the setup result, and passes the product list
     * through to handleInventoryFinished.
     */
    private void handleSetupFinished(List list,IabResult result) {
        Log.i("BillingTAG1", "onIabSetupFinished: ");
        iabHelper.queryInventoryAsync((inventoryResult, inv) -> handleInventoryFinished(list, inventoryResult, inv));
    }

    /**
     * A failed or cancelled purchase is dropped silently. A completed one is submitted with error
     * toasts turned on, since the user is waiting for it.
     */
    private void handlePurchaseFinished(IabResult result, Purchase info) {
        Log.i("BillingTAG3", "onIabPurchaseFinishedListener: ");

        if (result.isFailure()) {
            return;
        } else if (info != null) {
            submitChargeCafebazaar(info,true);
        }
    }

    /**
     * Only the SKU is used; the position is ignored.
     */
    private void handlePackClick(int position,Obj_Pay_Cafebazaar data) {
        onBuyPack(data.getSku());
    }

    /**
     * Success is logged and failure is ignored, so a purchase that fails to consume stays owned
     * and is resubmitted on the next inventory query.
     */
    private static void logConsumeResult(Purchase purchase, IabResult result) {
        if (result.isSuccess())
            Log.d("BillingTAG5", "NATIJE masraf: " + result.getMessage() + result.getResponse());

    }

    //end  region cafebazaar

    private void submitChargeCafebazaar(final Purchase purchase,final boolean showError){
        // Sends the purchase JSON, token, order id, SKU and time. On success 1 it reloads history,
        // consumes the purchase, stores the new balance and refreshes the balance text, so a
        // purchase is consumed only after the server accepts it.
        walletPresenter.submitCharge(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),purchase.getOriginalJson()
                ,purchase.getToken(),purchase.getOrderId(),purchase.getSku(),purchase.getPurchaseTime(),new TView<Ser_Peyment_cafebazar>(){
                    @Override
                    public void Response(Ser_Peyment_cafebazar response) {
                        if(response.getSuccess()==1) {
                            initialList();
                            MasrafSeke(purchase);
                            clsSharedPreference.setWallet(response.getWallet());
                            tvValueBag.setText(""+number_aln.replaceEngToArb(number_aln.GetMoneyFormat(clsSharedPreference.getwallet())) + " تومان  ");

                        }else {
                            // A rejection message from the server is shown even when showError is
                            // false.
                            Toast.makeText(contInst,""+response.getMsg(),Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onFailure(String onFailureMassage) {
                        // Startup resubmissions pass false, so network errors during them stay
                        // silent.
                        if (showError) {
                            Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onServerFailure(Ser_Peyment_cafebazar response) {
                        if (showError) {
                            Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void removeWait() {
                        // Clears the loading flag on the first row whose SKU matches the purchase,
                        // and redraws only that row.
                        for (int i = 0; i < adapter_pay_cafebazaar.getData().size(); i++) {
                            if (adapter_pay_cafebazaar.getData().get(i).getSku().equals(purchase.getSku())) {
                                adapter_pay_cafebazaar.getData().get(i).setLoading(false);
                                adapter_pay_cafebazaar.notifyItemChanged(i);
                                break;
                            }
                        }

                    }


                    @Override
                    public void showWait() {
                        // Marks the matching row as loading while its submission is under way.
                        for (int i = 0; i < adapter_pay_cafebazaar.getData().size(); i++) {
                            if (adapter_pay_cafebazaar.getData().get(i).getSku().equals(purchase.getSku())) {
                                adapter_pay_cafebazaar.getData().get(i).setLoading(true);
                                adapter_pay_cafebazaar.notifyItemChanged(i);
                                break;
                            }
                        }

                    }
                });
    }
    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is the only way this method returns false.
     */
    public boolean appInstalledOrNot(Context context, String packageName) {
        PackageManager pckManager = context.getPackageManager();
        boolean app_installed = false;
        try {
            pckManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}

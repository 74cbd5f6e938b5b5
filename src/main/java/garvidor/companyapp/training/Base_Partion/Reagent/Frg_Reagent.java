/*
 * Builds a ReagentPresenter once injection has run and asks it for the dashboard as soon as the
 * view is created. The reply fills the amounts, the code, the card fields and the two lists, and
 * is kept in serReagent for the max-fill and share actions. A withdrawal goes from validation to a
 * network check, then to a confirmation dialog whose OK handler calls presenter.setSubmit; a
 * successful submit reloads the dashboard. The presenter is disposed together with the view.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import butterknife.OnClick;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.adapter.Adapter_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/**
 * Referral dashboard: balance, total income and paid amounts, the user's referral code (copy and
 * share), the last incomes, the best sellers, and the withdrawal request form.
 */
public class Frg_Reagent extends Fragment implements ReagentView, SilentLogoutView {
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvListHistory)
    public RecyclerView rvListHistory;
    @BindView(R.id.rvListBestSeller)
    public RecyclerView rvListBestSeller;
    @BindView(R.id.tvTitleFormRequest)
    public TextView tvTitleFormRequest;
    @BindView(R.id.tvRemainingAmount)
    public TextView tvRemainingAmount;
    @BindView(R.id.tvAmountPaid)
    public TextView tvAmountPaid;
    @BindView(R.id.tvTotalAmountIncome)
    public TextView tvTotalAmountIncome;
    @BindView(R.id.tvReagentCode)
    public TextView tvReagentCode;
    @BindView(R.id.tvIncomeWay)
    public TextView tvIncomeWay;
    @BindView(R.id.edtCardNumber)
    public EditText edtCardNumber;
    @BindView(R.id.edtShaba)
    public EditText edtShaba;
    @BindView(R.id.edtPriceRequest)
    public EditText edtPriceRequest;
    @BindView(R.id.llDetailsIncome)
    public View llDetailsIncome;
    @BindView(R.id.llBestSeller)
    public View llBestSeller;
    @BindView(R.id.tvSubmit)
    public View tvSubmit;
    @BindView(R.id.AVLoading)
    public View AVLoading;

    /**
     * Filled by the inject_reagent call in onCreateView. That call must come before the presenter
     * is built, which receives this field.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Receives this fragment twice, as ReagentView for replies and as SilentLogoutView for
     * SetLogOut.
     */
    private ReagentPresenter presenter;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Last dashboard reply; it is null until the first success, so every reader checks it.
     */
    private SerReagent serReagent;
    /**
     * Replaced each time tvSubmit opens a dialog; the static OK and cancel handlers dismiss the
     * latest one.
     */
    private Dialog_Custom dialog_custom;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reagent, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_reagent(this);
        // Built here, after injection, because the presenter captures retrofitInterface as it is
        // at this moment.
        presenter = new ReagentPresenter(contInst, retrofitInterface, this, this);
        rvListHistory.setLayoutManager(new LinearLayoutManager(contInst));
        // The history list leaves nested scrolling to its parent instead of scrolling on its own.
        rvListHistory.setNestedScrollingEnabled(false);
        rvListBestSeller.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.HORIZONTAL, false));
        initi();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Paired with the presenter's creation in onCreateView, so each view lifetime gets its own
        // presenter.
        presenter.dispose();
        super.onDestroyView();
    }

    private void initi() {
        // When offline, no request is sent and only the no-network panel shows. The retry buttons
        // call this method again.
        if (Global.NetworkConnection(contInst)) {
            presenter.getInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null amount is shown as 0: String.valueOf(0) goes to GetMoneyFormat, then a fixed currency
     * suffix is appended.
     */
    private String toman(Integer value) {
        return number_formater_aln.GetMoneyFormat(String.valueOf(value == null ? 0 : value)) + " \u062a\u0648\u0645\u0627\u0646";
    }

    @Override
    public void response(SerReagent response) {
        // Stored first, so max-fill and share can use the newest data even if the filling below
        // stops partway.
        serReagent = response;
        // Without account details, the three amount views keep whatever text they had before.
        if (response.getAccountDetails() != null) {
            Global.setSmallSizeForToman(tvRemainingAmount, toman(response.getAccountDetails().getBalance()));
            Global.setSmallSizeForToman(tvTotalAmountIncome, toman(response.getAccountDetails().getTotalIncome()));
            Global.setSmallSizeForToman(tvAmountPaid, toman(response.getAccountDetails().getTotalPayment()));
        }
        // The code and the three server texts are set unconditionally, so a null clears them.
        tvReagentCode.setText(response.getReagentCode());
        tvIncomeWay.setText(response.getTextWayIncome());
        tvTitleFormRequest.setText(response.getTitle_request_deposit());
        // Card and Shaba are filled only when the server sends them, so the user's typing is
        // otherwise kept.
        if (response.getUserCardInformation() != null) {
            edtCardNumber.setText(response.getUserCardInformation().getCardNumber());
            edtShaba.setText(response.getUserCardInformation().getShabaNumber());
        }
        // Only when hosted by Act_Reagent_Fragment is the income-rules text passed on to its tab.
        if (getActivity() instanceof Act_Reagent_Fragment) {
            ((Act_Reagent_Fragment) getActivity()).setRoleIncome(response.getTextRollIncome());
        }

        // A null or empty income list hides the whole section; otherwise a new adapter is set on
        // each reply.
        if (response.getIncomeDetails() != null && !response.getIncomeDetails().isEmpty()) {
            Adapter_History_Reagent adapter_history = new Adapter_History_Reagent(contInst);
            adapter_history.setData(response.getIncomeDetails());
            rvListHistory.setAdapter(adapter_history);
            llDetailsIncome.setVisibility(View.VISIBLE);
        } else {
            llDetailsIncome.setVisibility(View.GONE);
        }

        // Same rule for best sellers: no items hides the section.
        if (response.getBestSeller() != null && !response.getBestSeller().isEmpty()) {
            Adapter_Best_Seller adapter_best_seller = new Adapter_Best_Seller(contInst);
            adapter_best_seller.setData(response.getBestSeller());
            rvListBestSeller.setAdapter(adapter_best_seller);
            llBestSeller.setVisibility(View.VISIBLE);
        } else {
            llBestSeller.setVisibility(View.GONE);
        }
    }

    /** OK of the withdrawal confirmation: sends the request. */
    public static void onClickPrimary(Frg_Reagent fragment, View view) {
        // The dialog closes first. The fields' current texts are then sent exactly as typed, with
        // the amount formatted by no one.
        fragment.dialog_custom.dismiss();
        fragment.presenter.setSubmit(fragment.sharedPreference.get_api_token(), fragment.sharedPreference.get_uuid(),
                fragment.edtPriceRequest.getText().toString(), fragment.edtCardNumber.getText().toString(),
                fragment.edtShaba.getText().toString(), 0);
    }

    /** Cancel of the withdrawal confirmation. */
    public static void onClickSecondary(Frg_Reagent fragment, View view) {
        fragment.dialog_custom.dismiss();
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // All three fields are required. Only empty text is refused, so a field holding just
        // spaces passes.
        if (edtPriceRequest.getText().toString().isEmpty() || edtCardNumber.getText().toString().isEmpty()
                || edtShaba.getText().toString().isEmpty()) {
            Toast.makeText(contInst, "\u0644\u0637\u0641\u0627 \u0647\u0645\u0647 \u0645\u0648\u0627\u0631\u062f \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog's two buttons get ReagentClickListener objects for this fragment, told apart
        // by 0 and 1.
        dialog_custom = new Dialog_Custom(contInst, new ReagentClickListener(this, 0), new ReagentClickListener(this, 1));
        dialog_custom.setTitle("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0648\u0627\u0631\u06cc\u0632");
        dialog_custom.setMessag("\u0622\u06cc\u0627 \u0627\u0632 \u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0648\u0627\u0631\u06cc\u0632 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f");
        dialog_custom.setOkText("\u0628\u0644\u06cc");
        dialog_custom.setCancelText("\u062e\u06cc\u0631");
        dialog_custom.show();
    }

    @OnClick(R.id.tvHistoryRequest)
    public void tvHistoryRequest() {
        startActivity(new Intent(contInst, Act_History_Reagent.class));
    }

    @OnClick(R.id.tvListRequest)
    public void tvListRequest() {
        startActivity(new Intent(contInst, Act_Request_Deposit.class));
    }

    /** Fills the amount field with the whole withdrawable balance. */
    @OnClick(R.id.tvMaxFill)
    public void tvMaxFill() {
        // Works only once a reply with a balance has arrived. It writes the raw number, for
        // example 250000, with no money formatting, so it can be submitted as typed.
        if (serReagent != null && serReagent.getAccountDetails() != null && serReagent.getAccountDetails().getBalance() != null) {
            edtPriceRequest.setText(String.valueOf(serReagent.getAccountDetails().getBalance()));
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both retry buttons reload the dashboard through the same network check.
        initi();
    }

    @OnClick(R.id.ivCopy)
    public void ivCopy() {
        ClipboardManager clipboard = (ClipboardManager) contInst.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the code as currently shown, under the clip label "reagent_code".
        clipboard.setPrimaryClip(ClipData.newPlainText("reagent_code", tvReagentCode.getText().toString()));
        Toast.makeText(contInst, "\u06a9\u062f \u0645\u0639\u0631\u0641 \u06a9\u067e\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivShare)
    public void ivShare(View v) {
        String text = tvReagentCode.getText().toString();
        // When the server supplied share text, it goes on the line above the code; otherwise only
        // the code is shared.
        if (serReagent != null && serReagent.getTextShare() != null) {
            text = serReagent.getTextShare() + "\n" + text;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(share, getString(R.string.app_name)));
    }

    @Override
    public void showWait() {
        // Starting a load hides the no-network and retry panels, so only the loader shows.
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(SerReagent response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // A server error reply and a request failure show different messages but both reveal the
        // retry panel.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        // Same retry path as onServerFailure; the message argument is not shown to the user.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitSubmit() {
        // INVISIBLE keeps the button's space, so the loader takes its place without moving the
        // layout.
        tvSubmit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitSubmit() {
        tvSubmit.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void responseSubmit(Ser_Submit response) {
        // Only the amount is cleared; card and Shaba stay for the next request. The dashboard
        // reloads to show the new balance.
        Toast.makeText(contInst, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f", Toast.LENGTH_SHORT).show();
        edtPriceRequest.setText("");
        initi();
    }

    @Override
    public void onServerFailureSubmit(Ser_Submit response) {
        // A failed submit leaves every field as typed, so the user can try again.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureSubmit(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // ReagentPresenter has no logout call: the session is dropped locally.
        PagedList.logOut(contInst, sharedPreference);
        // The session is dropped locally, then the host activity is closed.
        getActivity().finish();
    }
}

package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Pays a product or subscription from the wallet balance; the counterpart of Dialog_Codeoff (same
 * extras, rules checkbox and discount code). The server answers show_price_wallet; on success the
 * bought page is reopened as after an online payment.
 */
public class Dialog_Codeoffe_wallet extends Dialog_Codeoff {
    @BindView(R.id.tvValueBag)
    public TextView tvValueBag;

    @Override
    public void getData() {
        if (Global.NetworkConnection(context)) {
            dialog_paymentOnlinePresenter.submit_payment_wallet(type_param, sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), uuid_value, "", question_subscription_uuid,
                    subscription_id, 1, "",
                    price_uuid, webinar_uuid, id_instagram, edtOff.getText().toString(), 0);
        } else Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Dialog_Codeoff.onCreate sets dialog_code_off; the wallet dialog has its own layout (with tvValueBag).
        super.setContentView(R.layout.dialog_code_off_wallet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvValueBag.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(sharedPreference.getwallet())) + " تومان");
    }

    @Override
    public void showWait_wallet() {
        showWait_payment();
    }
    @Override
    public void removeWait_wallet() {
        removeWait_payment();
    }
    @Override
    public void onFailure_wallet(String appErrorMessage) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment serverError) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void submit_payment(Ser_Submit_Payment serviceResponse) {
        // The wallet path never gets a gateway link (see Dialog_PaymentOnlinePresenter.submit_payment_wallet).
    }
    @Override
    public void show_price_wallet(Ser_Submit_Payment serviceResponse) {
        submit_payment_code(serviceResponse);
    }
}

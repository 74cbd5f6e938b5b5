/*
 * Runs the discount-code and payment step of a purchase in a dialog-styled activity that serves as
 * the view for Dialog_PaymentOnlinePresenter. onCreate injects retrofitApi, builds the presenter
 * and copies the purchase details from intent extras into fields that later requests reuse.
 * tvOkOff only checks a code and updates the shown price. tvNext checks any typed code and then
 * pays through getData. The presenter answers through the callbacks: submit_payment opens a
 * returned URL, submit_payment_code opens the bought product's screen, and the logout callbacks go
 * back to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

/**
 * Implements both presenter view contracts. The wallet and logout wait callbacks have empty bodies
 * here, so those events change nothing on this screen.
 */
public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    /**
     * Stays null until inject_payment runs in onCreate, and the presenter is built with it right
     * after that.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    public Context context;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.root)
    public RelativeLayout root;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.checkboxRule)
    public CheckBox checkboxRule;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    @BindView(R.id.tv_discount)
    public View tv_discount;
    @BindView(R.id.ivDiscount)
    public View ivDiscount;
    @BindView(R.id.vEditTextSection)
    public View vEditTextSection;
    /**
     * Filled from intent extras in onCreate. A missing string extra leaves its field null, except
     * type_param and typeAction, which default to "".
     */
    protected String uuid_value, type_param, price, price_uuid, product_uuid, question_subscription_uuid;

    protected Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    /**
     * isOnNextClicked records whether the pending discount check was started by tvNext (true) or
     * tvOkOff (false); submit_payment_OkOff reads it to decide whether to go on to payment.
     */
    private boolean isOnNextClicked = false, SubmitOff = false;
    protected int subscription_id, type;
    protected String webinar_uuid,id_instagram, typeAction;
    private boolean show_rule;
    @BindView(R.id.clRule)
    public View clRule;
    private String rule_link;
    protected Number_Formater_Aln number_aln;

    @Override
    public void Responce_logout(Ser_Status_Change logout_model) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void SetLogOut() {
        // Sends the logout request with the stored uuid, token, device id and MAC address, then
        // opens Splash and finishes without waiting for the presenter's reply.
        dialog_paymentOnlinePresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(context),
                Global.getMacAddr(),
                0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Sends the payment request with the collected ids and the current text of edtOff as the
     * discount code, which is "" when the field is empty. With no network it only shows a message.
     */
    public void getData() {
        if (Global.NetworkConnection(context)) {
            dialog_paymentOnlinePresenter.submit_payment_online(type_param, sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), uuid_value, "", question_subscription_uuid,
                    subscription_id, 1, "",
                    price_uuid, webinar_uuid, id_instagram, edtOff.getText().toString(), 0);
        } else Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }




    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        // Closes the dialog without sending any request.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Unlike the chooser popup, this window ignores taps outside it.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        // Binding comes before the extras are read, because show_rule changes clRule's visibility
        // and the price is written into tvPrice.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln= new Number_Formater_Aln();
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_payment(this);
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, this);

        uuid_value = getIntent().getStringExtra("uuid_value");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        // An empty default lets the equals checks in submit_payment_code run on a missing extra
        // and simply match no branch.
        if (type_param == null) {
            type_param = "";
        }
        product_uuid = getIntent().getStringExtra("product_uuid");
        question_subscription_uuid = getIntent().getStringExtra("question_subscription_uuid");
        // getIntExtra returns 0 for subscription_id and type when the extra is absent.
        subscription_id = getIntent().getIntExtra("subscription_id", 0);
        type = getIntent().getIntExtra("type", 0);
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        show_rule = getIntent().getBooleanExtra("show_rule",false);
        // clRule is visible only when show_rule is true, and that visibility is what later makes
        // tvNext demand the rule checkbox.
        if (show_rule)
            clRule.setVisibility(View.VISIBLE);
        rule_link = getIntent().getStringExtra("rule_link");
        typeAction = getIntent().getStringExtra("typeAction");
        if (typeAction == null) {
            typeAction = "";
        }

        // The price is formatted by GetMoneyFormat, its digits are converted by replaceEngToArb,
        // and the currency word is appended. Both discounted-price views start hidden.
        tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);
        // A free purchase is submitted at once. edtOff is still empty at this point, so the
        // request carries "" as the discount code.
        if (price.equals("0")) {
            getData();
        }


        // In "submit" mode the discount UI is hidden. A nonzero price calls tvNext(null), which
        // still checks the network and, if clRule is visible, the rule checkbox. With price "0"
        // only the getData call above runs, so exactly one request goes out.
        if (typeAction.equals("submit")){
            tv_discount.setVisibility(View.GONE);
            ivDiscount.setVisibility(View.GONE);
            vEditTextSection.setVisibility(View.GONE);
            if (!price.equals("0"))
                tvNext(null);
        }
    }

    @Override
    public void showWait_wallet() {

    }
    @Override
    public void removeWait_wallet() {

    }
    @Override
    public void onFailure_wallet(String appErrorMessage) {

    }
    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment serverError) {

    }
    @Override
    public void submit_payment(Ser_Submit_Payment serviceResponse) {
        if (serviceResponse.isStatus()) {
            String url = (serviceResponse.getUrl());
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")) url = "www." + url;
            if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://" + url;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
        else {
            Toast.makeText(context, "" + serviceResponse.getMessage(), Toast.LENGTH_SHORT).show();
            // For a nonzero price the dialog stays open so the user can retry. For price "0",
            // whose request was sent automatically, it falls through to finish.
            if(!price.equals("0"))return;
        }
        finish();
    }
    /**
     * On success, posts an EventBus event for the matching product screen, then opens that screen.
     * webinar uses webinar_uuid, training and course use uuid_value, and file uses product_uuid.
     * support only posts an update event, and any other type_param still shows success and
     * finishes without opening anything.
     */
    @Override
    public void submit_payment_code(Ser_Submit_Payment serviceResponse) {
        if (serviceResponse.isStatus()) {
            if (type_param.equals("webinar")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_WebinarSingleActivity, null));
                Intent intent = new Intent(context, WebinarSingleActivity.class);
                intent.putExtra("product_uuid", webinar_uuid);
                startActivity(intent);
            } else if (type_param.equals("training")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Training_Single, null));
                Intent intent = new Intent(context, Act_Training_Single.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                // The purchase flags are stored after the new screen has started, so they are set
                // only on the training and course/file branches.
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Course_Single_New, null));
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Course_Single_New, null));
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("support")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_support_screen, null));
            }
            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        }
        else Toast.makeText(context, "" + serviceResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void show_price_wallet(Ser_Submit_Payment serviceResponse) {

    }
    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode serviceResponse) {
        // On an accepted code, the original price is shrunk, struck through and turned red, and
        // tvPersentOff shows the server message with its digits converted.
        if (serviceResponse.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);
            // The dimension in pixels is divided by scaledDensity because setTextSize(float) takes
            // sp units. For example, 24 px at a scaledDensity of 2.0 becomes 12 sp.
            float smallTextSize = getResources().getDimension(R.dimen.font_xsmall) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(smallTextSize);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPersentOff.setText(number_aln.replaceEngToArb(serviceResponse.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;
            // A new price of 0 shows the free label; any other value is formatted the same way as
            // the original price.
            if (Integer.parseInt(serviceResponse.getPriceNew()) != 0) {
                tvPriceOff.setText("" + number_aln.replaceEngToArb(number_aln.GetMoneyFormat(serviceResponse.getPriceNew())) + " تومان");
            } else {
                tvPriceOff.setText("رایگان");
            }

            // If the check came from tvNext, the payment is sent right away and tvNext stays
            // disabled so it cannot be pressed again. A check from tvOkOff only re-enables tvNext.
            if (isOnNextClicked){
                tvNext.setEnabled(false);
                getData();
            }else
            tvNext.setEnabled(true);
        }
        else {
            // On a rejected code, the strike-through flag is cleared with AND NOT, the size
            // returns to font_small, and the discounted views become INVISIBLE (keeping their
            // space). No payment follows, even if tvNext started the check.
            float smallTextSize = getResources().getDimension(R.dimen.font_small) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(smallTextSize);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPriceOff.setTextSize(smallTextSize);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);
            Toast.makeText(context, serviceResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    public void showWait_payment() {
        // While the payment request runs, tvNext is swapped for the pb_payment spinner, and
        // removeWait_payment swaps them back.
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }
    @Override
    public void removeWait_payment() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onFailure_payment(String appErrorMessage) {
        // The failure handlers restore only visibility; tvNext's enabled state is left as it was.
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onServerFailure_payment(Ser_Submit_Payment serverError) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }
    @Override
    public void showWait_OkOff() {
        // Disabling tvNext while a code is checked stops a payment from starting with an
        // unverified code.
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);
    }
    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onFailure_OkOff(String appErrorMessage) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode serverError) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {

    }
    @Override
    public void removeWait_logout() {

    }
    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Failure and server failure both log out locally exactly as Responce_logout does, so all
        // three outcomes clear the session and return to Splash.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure_logout(Ser_Status_Change serverError) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tvNext)
    public void tvNext(View v) {
        // The order is network first, then rule acceptance, then either a code check (whose result
        // decides on payment in submit_payment_OkOff) or, with an empty field, getData directly.
        if (Global.NetworkConnection(context)) {

            if (clRule.getVisibility()==View.VISIBLE){
                if (!checkboxRule.isChecked()){
                    Toast.makeText(context, "پذیرش قوانین الزامیست", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (!edtOff.getText().toString().equals("")) {
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), uuid_value,
                        webinar_uuid, price_uuid, question_subscription_uuid,
                        edtOff.getText().toString(), 0);
                isOnNextClicked = true;
            }
            else
                getData();
        }
        else Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }
    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View v) {
        // Reset first, so a successful check from this button only updates the displayed price and
        // never pays.
        isOnNextClicked = false;
        if (Global.NetworkConnection(context)) {
            if (!edtOff.getText().toString().equals("")) {
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value,
                        webinar_uuid, price_uuid, question_subscription_uuid, edtOff.getText().toString(), 0);
            } else
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
        } else Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tvRule)
    public void tvRule(View v) {
        // Opens rule_link, which comes straight from the rule_link intent extra.
        Global.openBrowser(context,rule_link);
    }
}

/*
 * Runs a dialog-sized activity where the user picks a country and types a phone number, asks the
 * server whether that number belongs to a user, and then grants that user access to the product
 * whose uuid came in the intent extra. Network calls go through Dialog_SendPhonePresenter, which
 * calls back into this activity as both the dialog view and the unauthorized view. A check must
 * succeed before the add button is reachable, because success swaps the form for the information
 * panel. The add request then reuses the country code and number stored by that check. A 401 reply
 * clears the stored session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import CustomView.TextBuilder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_SendPhone extends AppCompatActivity implements AdapterView.OnItemSelectedListener, Dialog_SendPhoneView, UnauthorizedView {

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.edtMobileNum)
    public EditText edtPhone;
    @BindView(R.id.countrySelector)
    public Spinner spinner;
    @BindView(R.id.llInformation)
    public LinearLayout llInformation;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    @BindView(R.id.tvName)
    public TextView tvName;

    /**
     * Holds the parts of the selected spinner entry, split on commas and sorted. The check click
     * handlers set it and tvadd reads it again.
     */
    private ArrayList<String> country_code;
    private View root;
    private Context contInst;
    private Dialog_SendPhonePresenter dialog_sendPhonePresenter;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private CountriesListAdapter adapter;
    public  String selectedCountryCode;
    public String productUuid;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    /**
     * Holds the number typed at the last check request. tvadd sends this stored value, not
     * whatever the field holds now.
     */
    private String textPhone;
    private ClsSharedPreference sharedPreference;

    /**
     * A Locale with an empty language and the region code gives the country name in the device's
     * default locale, for example "FR" giving "France" in English.
     */
    private String getCountryDisplayName(String value) {
        return new Locale("", value).getDisplayCountry().trim();
    }
    /**
     * Each array entry needs a comma with the region code after it: "33, FR" gives "FR" after
     * trimming. An entry without a comma throws ArrayIndexOutOfBoundsException.
     */
    private String getNameCountry(String itemCode) {
        final String code = itemCode.split(",")[1].trim();
        return getCountryDisplayName(code);
    }

    /**
     * Builds one Country per entry in array order, keeping the raw entry as its value and the
     * localized country name as its name.
     */
    private List<Country> getList(String[] values) {
        ArrayList<Country> result = new ArrayList<>();

        ArrayList<String> listCountry = new ArrayList<String>(Arrays.asList(values));
        for(int i = 0; i < listCountry.size(); i++) {
            Country item_country=new Country();
            item_country.setValue(listCountry.get(i));
            item_country.setName(getNameCountry(listCountry.get(i)));
            result.add(item_country);
        }
        return result;
    }
    private void setupSpinner() {
        // The listener is set before the adapter and the selection, so the initial selection
        // reaches onItemSelected and fills edtCode. An index of -1 means no entry matched the
        // device country, and the spinner keeps its default first position.
        spinner.setOnItemSelectedListener(this);

        List<Country> data = getList(getResources().getStringArray(R.array.CountryCodes));
        adapter = new CountriesListAdapter(this, data);
        spinner.setAdapter(adapter);
        int index = adapter.getPositionForDeviceCountry();
        if (index != -1)
            spinner.setSelection(index);
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();

        Intent intent=new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst,"خارج شدید",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        dialog_sendPhonePresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(),0);


        sharedPreference.logoutUser();
        Intent i = new Intent(Dialog_SendPhone.this, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window size and gravity are set before setContentView so the layout fills the width,
        // takes only its content height and sits centered. Touching outside it does not close it.
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setContentView(R.layout.dialog_send_phone);
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);

        // Null when the launching intent has no "product_uuid" extra; the value goes unchanged
        // into the add request.
        productUuid = getIntent().getStringExtra("product_uuid");

        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) getApplication()).getGitHubComponent().inject_introduce_Add_Check(Dialog_SendPhone.this);

        // retrofitApi is filled by the injection call just above, so building the presenter must
        // stay after it.
        dialog_sendPhonePresenter = new Dialog_SendPhonePresenter(retrofitApi, Dialog_SendPhone.this,Dialog_SendPhone.this);

        // The form starts visible, and the information panel stays hidden until a check succeeds.
        rl_main.setVisibility(View.VISIBLE);
        llInformation.setVisibility(View.INVISIBLE);

        setupSpinner();
    }

    @Override
    public void onFailure_add(String errorcode) {
        Toast.makeText(Dialog_SendPhone.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_check(String errorcode) {
        Toast.makeText(Dialog_SendPhone.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String errorcode) {
        sharedPreference.logoutUser();

        Intent intent=new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst,"خارج شدید",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        selectedCountryCode = adapter.getCountryCode(position);
        edtCode.setText(TextBuilder.of("+").append(selectedCountryCode).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onServerFailure_add(Ser_Introduce_Add body) {
        Toast.makeText(Dialog_SendPhone.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_check(Ser_Introduce_Check body) {
        Toast.makeText(Dialog_SendPhone.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();

        Intent intent=new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst,"خارج شدید",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_add() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_check() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_add() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void showWait_check() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void submit_introduce_add(Ser_Introduce_Add body) {
        if (body.isStatus()) {
            Toast.makeText(contInst, "شماره مورد نظر شما ثبت شد.", Toast.LENGTH_SHORT).show();
            Global.add_user=true;
            finish();
        } else {
            Toast.makeText(contInst, "به کاربر قبلا دسترسی داده شده است", Toast.LENGTH_SHORT).show();
            finish();
            overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
        }
    }

    @Override
    public void submit_introduce_check(Ser_Introduce_Check body) {
        // A true status swaps to the information panel, showing the returned name and the typed
        // number; from there tvadd can submit. A false status shows a toast and closes the dialog.
        if (body.isStatus()) {

            rl_main.setVisibility(View.INVISIBLE);
            llInformation.setVisibility(View.VISIBLE);
            tvName.setText(body.getName()+" ");
            tvPhone.setText(edtPhone.getText().toString());


        } else {
            Toast.makeText(contInst, "کاربری یافت نشد", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view){

        textPhone = edtPhone.getText().toString();
        selectedCountryCode=spinner.getSelectedItem().toString();

        if (!textPhone.isEmpty()) {

            country_code = new ArrayList<>(Arrays.asList(selectedCountryCode.split(",")));
            HashSet<String> hashSet = new HashSet<String>();

            Collections.sort(country_code);

            dialog_sendPhonePresenter.Submit_Introduce_Check(sharedPreference.get_api_token(),sharedPreference.get_uuid(), country_code.get(0), textPhone, 0);
        } else {
            Toast.makeText(contInst, "ابتدا شماره کاربر را وارد نمایید",Toast.LENGTH_SHORT).show();
        }



    }

    @OnClick(R.id.tv_submit)
    public void tv_submit(View view) {


        textPhone = edtPhone.getText().toString();
        selectedCountryCode=spinner.getSelectedItem().toString();

        if (!textPhone.isEmpty()) {

            country_code = new ArrayList<>(Arrays.asList(selectedCountryCode.split(",")));
            HashSet<String> hashSet = new HashSet<String>();

            Collections.sort(country_code);

            dialog_sendPhonePresenter.Submit_Introduce_Check(sharedPreference.get_api_token(),sharedPreference.get_uuid(), country_code.get(0), textPhone, 0);
        } else {
            Toast.makeText(contInst, "ابتدا شماره کاربر را وارد نمایید",Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.tvadd)
    public void tvadd() {

        dialog_sendPhonePresenter.Submit_Introduce_Add(sharedPreference.get_api_token(),sharedPreference.get_uuid(), country_code.get(0), textPhone,productUuid, 0);

    }

    @OnClick(R.id.tvCancle)
    public void tvCancle() {
        finish();
    }


}

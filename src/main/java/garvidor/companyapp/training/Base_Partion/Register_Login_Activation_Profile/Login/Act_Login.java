/*
 * Phone-number login screen where the user picks a country from a searchable spinner, types a
 * mobile number and taps submit. The input is checked locally, then passed to LoginPresenter,
 * which calls the server and reports back through the LoginView callbacks implemented here. On
 * success the country and phone are saved to ClsSharedPreference, together with the server's
 * expiry and duration values and a send timestamp. The screen then opens Act_Activation and closes
 * itself. The country field, set when the spinner selection changes, is the shared state that
 * validation, the request and the stored values all read.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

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
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view.SearchableSpinner;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Login extends AppCompatActivity implements LoginView, AdapterView.OnItemSelectedListener {

    public Context context;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.countrySelector)
    public SearchableSpinner spinner;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    @BindView(R.id.edtMobileNum)
    public EditText ed_phone;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tvRules)
    public TextView tvRules;

    /**
     * Country code of the current spinner selection. It stays null until onItemSelected runs.
     */
    private String country;
    private CountriesListAdapter adapter;
    /**
     * Filled only on submit, by splitting country on commas and sorting the parts. Response reads
     * it afterwards.
     */
    private ArrayList<String> country_code;
    private LoginPresenter loginPresenter;
    private ClsSharedPreference sharedPreference;


    private String getCountryDisplayName(String code) {
        // A Locale with an empty language and only a region code reports that region's name in the
        // device language as its display country.
        return new Locale("", code).getDisplayCountry().trim();
    }

    /**
     * Each resource entry becomes a Country whose value is the raw entry and whose name is the
     * localized name from getNameCountry.
     */
    private List<Country> getList(String[] countries) {

        List<Country> countryList = new ArrayList<>();
        ArrayList<String> stringList = new ArrayList<>(Arrays.asList(countries));

        for (int i = 0; i < stringList.size(); i++) {
            Country country = new Country();
            country.setValue(stringList.get(i));
            country.setName(getNameCountry(stringList.get(i)));
            countryList.add(country);
        }

        return countryList;

    }

    /**
     * The second comma-separated part is taken as a region code, so "1,US" gives "US" and then
     * that region's display name. An entry without a comma throws ArrayIndexOutOfBoundsException.
     */
    private String getNameCountry(String code) {
        String name_code = code.split(",")[1];
        return getCountryDisplayName(name_code.trim());
    }

    private void setupSpinner() {

        // The listener is registered before setAdapter, so the initial selection reaches
        // onItemSelected and fills tvCode and country.
        spinner.setOnItemSelectedListener(this);

        String[] countries = getResources().getStringArray(R.array.CountryCodes);
        List<Country> countryList = getList(countries);
        adapter = new CountriesListAdapter(this, countryList);
        spinner.setAdapter(adapter);
        int deviceCountryPosition = adapter.getPositionForDeviceCountry();
        // A result of -1 means the adapter found no entry for the device country, so the spinner
        // keeps its default selection.
        if (deviceCountryPosition != -1) {
            spinner.setSelection(deviceCountryPosition);
        }
    }

    @Override
    public void IncorrectPhone() {
        Toast.makeText(context, "شماره وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailure(String message) {
        // The throwable's message is ignored and a fixed string resource is shown instead.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailure(Ser_Status_Change response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RemoveWait() {
        // Undoes ShowWait. The presenter calls this before every result callback.
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }


    @Override
    public void Response(Ser_Status_Change response) {
        // Runs only for HTTP 201. It reads ed_phone again, so the stored number is whatever the
        // field holds when the reply arrives.
        sharedPreference.submitCodePhone(country_code + "*" + ed_phone.getText().toString());
        sharedPreference.set_expire_time(response.getExpireTime());
        sharedPreference.set_active_duration(response.getActive_duration());
        sharedPreference.submitTimerCode(System.currentTimeMillis());
        sharedPreference.set_phone(country + "*" + ed_phone.getText().toString());

        Intent intent = new Intent(Act_Login.this, Act_Activation.class);
        intent.putExtra("mobile", ed_phone.getText().toString());
        intent.putExtra("code", "+" + country);
        startActivity(intent);
        // Calling finish after startActivity removes login from the back stack, so pressing Back
        // on activation does not return here.
        finish();
        Toast.makeText(context, "کد تایید ارسال گردید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void ShowWait() {
        pb_submit.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the loader shows.
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void failure_Sending_Sms() {
        Toast.makeText(context, "خطا در ارسال کد فعال سازی!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void limitedUser() {
        Toast.makeText(context, "برای ورود به اپلیکیشن 5 دقیقه دیگر تلاش کنید", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBlockedDevice() {
        Toast.makeText(context, "تعداد دستگاه های شما بیش از حد مجاز است", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBlockedUser() {
        Toast.makeText(context, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((Global) getApplication())
                .getGitHubComponent().inject_login(Act_Login.this);
        ButterKnife.bind(this);
        // context must be set before setSize, which passes it to the Global size helpers.
        context = this;

        setSize();
        setupSpinner();

        sharedPreference = new ClsSharedPreference(context);
        loginPresenter = new LoginPresenter(this, retrofitApi);


        // The rules link is shown only when Global.cafebazaar equals "product" and a rule URL is
        // stored. Otherwise tvRules keeps its layout visibility.
        if ("product".equals(Global.cafebazaar)) {
            if (sharedPreference.getRuleUrl().length() > 0) {
                tvRules.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Keeps tvCode and country in step, so a code of "1" shows "+1".
        String code = adapter.getCountryCode(i);
        tvCode.setText("+" + code);
        country = code;

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                break;
            default:
                break;
        }
    }

    /**
     * With a screen height of 2000 and width of 1080, iv_top becomes (2000/10)*4 = 800 tall and
     * the logo 360x360. The top margin of nested becomes -(200*3) = -600, so the scroll content
     * overlaps the lower 600 px of the top image. Integer division rounds each tenth down before
     * multiplying.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = iv_top.getLayoutParams();
        params.height = ((Global.getSizeScreenHeight(context) / 10)) * 4;
        iv_top.setLayoutParams(params);

        ViewGroup.LayoutParams params_logo = iv_logo.getLayoutParams();
        params_logo.width = (Global.getSizeScreen(context) / 3);
        params_logo.height = (Global.getSizeScreen(context) / 3);
        iv_logo.setLayoutParams(params_logo);

        // The cast assumes nested's parent is a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        int m = -((Global.getSizeScreenHeight(context) / 10) * 3);
        parms.setMargins(0, m, 0, 0);
        nested.setLayoutParams(parms);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {

        // The network is checked only after local validation passes. The request sends the device
        // id, MAC address and a user id of 0.
        if (validatePhone()) {
            if (Global.NetworkConnection(context)) {

                country_code = new ArrayList<>(Arrays.asList(country.split(",")));
                new HashSet<String>();
                Collections.sort(country_code);
                loginPresenter.login(country, ed_phone.getText().toString(), Global.getDeviceId(context), Global.getMacAddr(), 0);

            } else {
                Toast.makeText(context, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every check runs even after one fails, so one submit can show several toasts. Empty input
     * fails both the empty check and the under-5 check. For code "98" the length must be 10 or 11,
     * so a 9-digit number is rejected.
     */
    public boolean validatePhone() {
        boolean isValidSubmitPhone = true;

        String userPhone = ed_phone.getText().toString();

        if (userPhone.isEmpty()) {
            Toast.makeText(context, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
            isValidSubmitPhone = false;
        }

        if (country.equals("98")) {
            if (userPhone.length() > 11 || userPhone.length() < 10) {
                Toast.makeText(context, "لطفا شماره تماس وارد شده را بررسی نمایید", Toast.LENGTH_SHORT).show();
                isValidSubmitPhone = false;
            }

        }
        if (userPhone.length() < 5) {
            Toast.makeText(context, "لطفا شماره تماس وارد شده را بررسی نمایید", Toast.LENGTH_SHORT).show();
            isValidSubmitPhone = false;
        }
        return isValidSubmitPhone;
    }

    @OnClick(R.id.tvRules)
    public void tvRules() {
        // Any failure in building or launching the view intent, such as no app handling the URL,
        // is caught and only logged.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(sharedPreference.getRuleUrl()));
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

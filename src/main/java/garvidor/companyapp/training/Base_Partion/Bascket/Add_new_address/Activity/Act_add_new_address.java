/*
 * Shows a form for a delivery address with province and city spinners and sends it through
 * Add_new_address_Presenter, which reports back through the Add_new_addressView callbacks.
 * onCreate injects retrofitApi through the application's component before building the presenter,
 * then applies any edit extras and loads provinces if the network is up. Filling the province
 * spinner selects an item, whose listener requests that province's cities; filling the city
 * spinner then selects a city, whose listener sets city_id. provinceId and city_id thus follow the
 * spinners, starting from preset values in edit mode. Submitting needs a non-empty address and
 * postal code, a nonzero city_id and a network connection.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedList;
import garvidor.companyapp.training.Srtuctures.SilentLogoutView;

/**
 * Adds a delivery address, or edits one (extra type "edit" with postal_code, address, city_id,
 * provinceId and communication_uuid). The province list loads first; choosing a province loads
 * its cities. set_address takes the province and city ids as its two int arguments.
 */
public class Act_add_new_address extends AppCompatActivity implements Add_new_addressView, SilentLogoutView {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.spProvince)
    public Spinner spProvince;
    @BindView(R.id.spCity)
    public Spinner spCity;
    @BindView(R.id.edtAddress)
    public EditText edtAddress;
    @BindView(R.id.edtPostalCode)
    public EditText edtPostalCode;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    @Inject
    public RetrofitApiInterface retrofitApi;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Add_new_address_Presenter presenter;
    /**
     * Each list is replaced by the latest response; the listeners index it by spinner position,
     * which matches because fill builds the adapter in list order.
     */
    private List<Ser_Provinces_City.Data> provinces = new ArrayList<>();
    private List<Ser_Provinces_City.Data> cities = new ArrayList<>();
    /**
     * Set from the extra only in edit mode and passed unchanged to set_address.
     */
    private String communication_uuid = "";
    /**
     * 0 means nothing is chosen; tvSubmit refuses a city_id of 0.
     */
    private int provinceId, city_id;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_new_address(this);
        presenter = new Add_new_address_Presenter(retrofitApi, this, this);
        tv_title.setText("\u0622\u062f\u0631\u0633 \u062c\u062f\u06cc\u062f");
        // The preset ids are used later by fill to preselect the stored province and city.
        if ("edit".equals(getIntent().getStringExtra("type"))) {
            tv_title.setText("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0622\u062f\u0631\u0633");
            edtAddress.setText(getIntent().getStringExtra("address"));
            edtPostalCode.setText(getIntent().getStringExtra("postal_code"));
            provinceId = getIntent().getIntExtra("provinceId", 0);
            city_id = getIntent().getIntExtra("city_id", 0);
            communication_uuid = getIntent().getStringExtra("communication_uuid");
        }
        spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // city_id resets only on a real province change. In edit mode with provinceId 5
                // and city_id 12, the automatic selection of province 5 keeps 12, so the city fill
                // can select it. Switching to province 7 clears it, and the city fill then picks
                // the first city.
                if (provinces.get(position).getId() != provinceId) city_id = 0;
                provinceId = provinces.get(position).getId();
                presenter.GetCities(provinceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This is the only place a city id comes from after loading, so the value
                // submitted is always one shown in the city list.
                city_id = cities.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        initi();
    }

    private void initi() {
        // Without a network only the no-wifi panel shows; both retry views call initi again.
        if (Global.NetworkConnection(contInst)) {
            presenter.GetProvinces();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the names in list order and remembers the index of selectedId. The index defaults to
     * 0 when no item matches, and when ids repeat the last match wins.
     */
    private void fill(Spinner spinner, List<Ser_Provinces_City.Data> items, int selectedId) {
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < items.size(); i++) {
            names.add(items.get(i).getName());
            if (items.get(i).getId() == selectedId) selected = i;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(contInst, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // An empty list gets no selection, so no selection listener fires and the old ids stay.
        if (!items.isEmpty()) spinner.setSelection(selected);
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // Each field is checked after trimming, so text of spaces alone counts as empty.
        if (edtAddress.getText().toString().trim().isEmpty() || edtPostalCode.getText().toString().trim().isEmpty() || city_id == 0) {
            Toast.makeText(contInst, "\u0644\u0637\u0641\u0627 \u0647\u0645\u0647 \u0645\u0648\u0627\u0631\u062f \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // The order is token, uuid, communication_uuid, address, postal code, provinceId, city_id,
        // with the two ids as the int arguments.
        presenter.set_address(sharedPreference.get_api_token(), sharedPreference.get_uuid(), communication_uuid,
                edtAddress.getText().toString().trim(), edtPostalCode.getText().toString().trim(), provinceId, city_id);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    public void Response(Ser_Status_Change response) {
        // The message is optional, but the screen closes on every Response.
        if (response.getMessage() != null) Toast.makeText(contInst, response.getMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's space, so the loader takes its place without shifting the
        // layout.
        tvSubmit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        tvSubmit.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Status_Change response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitProvinces() {
        // Hiding the no-wifi and retry panels lets a retry start from a clean loading state.
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitProvinces() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void GetProvinces(Ser_Provinces_City response) {
        // Null data becomes an empty list, so fill shows an empty spinner and selects nothing.
        provinces = response.getData() == null ? new ArrayList<>() : response.getData();
        fill(spProvince, provinces, provinceId);
    }

    @Override
    public void onServerFailureProvinces(Ser_Provinces_City response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Only province failures show the retry panel; city failures give just a toast.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureProvinces(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitCities() {
        // The city spinner is disabled while its list loads, so a stale city cannot be picked
        // meanwhile.
        spCity.setEnabled(false);
    }

    @Override
    public void removeWaitCities() {
        spCity.setEnabled(true);
    }

    @Override
    public void GetCities(Ser_Provinces_City response) {
        cities = response.getData() == null ? new ArrayList<>() : response.getData();
        fill(spCity, cities, city_id);
    }

    @Override
    public void onServerFailureCities(Ser_Provinces_City response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureCities(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server is told of the logout, the local session is cleared through PagedList.logOut,
        // and the screen closes.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        PagedList.logOut(this, sharedPreference);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while the activity is still valid.
        presenter.onDestroy();
        super.onDestroy();
    }
}

/*
 * onCreate sets the layout, injects the Retrofit interface and binds the views, in that order,
 * before the first request; getDevices relies on all three. The adapter reports a tapped delete
 * icon back here through CallBackId, which sends the delete request. Both requests run on the io
 * scheduler and deliver on the main thread. Their subscriptions go into one CompositeDisposable,
 * which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices.CallBackId;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices.DeviceAdapter;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Shown when signing in fails because the account is on too many devices (check_code 409). The
 * 409 answer left the user's token and uuid in the preferences; with them the user's devices are
 * listed and one can be removed. Then the user closes the dialog and sends the code again.
 */
public class Dialog_Device extends AppCompatActivity implements CallBackId {

    @Inject
    public RetrofitApiInterface retrofitInterface;

    @BindView(R.id.rv_devices)
    public RecyclerView rv_devices;
    @BindView(R.id.pb_devices)
    public AVLoadingIndicatorView pb_devices;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    private ClsSharedPreference sharedPreference;
    private DeviceAdapter adapter;
    /**
     * Holds the subscriptions of both requests so that onDestroy can cancel them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_device(this);
        // Must come after setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);

        adapter = new DeviceAdapter(this);
        // Delete taps in a row are sent to callBac on this activity.
        adapter.setOnClickListenerObject(this);
        rv_devices.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_devices.setAdapter(adapter);
        getDevices();
    }

    /**
     * Shows the loader, hides the empty label, then asks for the list with the stored token and
     * uuid. Every outcome hides the loader again.
     */
    private void getDevices() {
        pb_devices.setVisibility(View.VISIBLE);
        tvNotItem.setVisibility(View.GONE);
        // subscribeOn moves the call to an io thread wherever it appears in the chain, and
        // observeOn delivers the results on the main thread so the callbacks can touch views.
        retrofitInterface.get_devices(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<List<Ser_Devices>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets onDestroy cancel a request that is
                        // still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<List<Ser_Devices>> response) {
                        pb_devices.setVisibility(View.GONE);
                        if (response.code() == 200 && response.body() != null) {
                            adapter.updateList(response.body());
                            // For example, a 200 with an empty list shows the label, while a 200
                            // with two devices fills the list and hides it.
                            tvNotItem.setVisibility(response.body().isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // Any other code, or a 200 with no body, leaves the list as it was and
                            // shows the server-failure toast.
                            Toast.makeText(Dialog_Device.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pb_devices.setVisibility(View.GONE);
                        // A transport or parse error gets a different message from a bad status
                        // code.
                        Toast.makeText(Dialog_Device.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // a device's delete icon
    @Override
    public void callBac(Ser_Devices device) {
        // Sends the chosen device's uuid for removal, together with the same token and uuid used
        // for the list.
        pb_devices.setVisibility(View.VISIBLE);
        retrofitInterface.delete_device(sharedPreference.get_api_token(), sharedPreference.get_uuid(), device.getDeviceUuid(), 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        pb_devices.setVisibility(View.GONE);
                        // Both 200 and 201 count as success. Any other code keeps the activity
                        // open with the list unchanged.
                        if (response.code() == 200 || response.code() == 201) {
                            Toast.makeText(Dialog_Device.this, "دستگاه حذف شد، کد فعال سازی را دوباره ارسال کنید", Toast.LENGTH_LONG).show();
                            // The list is not reloaded. The activity closes so the user can send
                            // the activation code again.
                            finish();
                        } else {
                            Toast.makeText(Dialog_Device.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pb_devices.setVisibility(View.GONE);
                        Toast.makeText(Dialog_Device.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops any pending result from showing a toast or touching views
        // after the activity is gone.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation in this activity goes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}

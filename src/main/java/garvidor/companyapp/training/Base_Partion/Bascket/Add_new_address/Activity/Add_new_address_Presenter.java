/*
 * Saves a new address and loads province and city lists over Retrofit, and also sends logout
 * requests. Each request runs on the io scheduler and delivers its result on the Android main
 * thread. Each call first shows a wait indicator, which is removed when a response or an error
 * arrives. The HTTP status then picks the callback: the expected success code goes to the result
 * method, a second code goes to the unauthorized handler, and anything else goes to a
 * server-failure method. Every subscription is added to one shared CompositeDisposable, so
 * onDestroy cancels all pending requests at once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.http.HttpStatus;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Add_new_address_Presenter {


    /**
     * Gets the address, province and city callbacks. Provinces and cities have their own wait and
     * failure methods, so their indicators work independently of the address submit.
     */
    private Add_new_addressView all_caretsView ;
    /**
     * Gets SetLogOut when a request's status means the session is invalid, and also gets every
     * callback of Logout.
     */
    private UnauthorizedView unauthorizedView ;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every in-flight subscription so that onDestroy can cancel them together.
     */
    private CompositeDisposable disposable ;

    public Add_new_address_Presenter(RetrofitApiInterface retrofitApiInterface, Add_new_addressView all_caretsView,UnauthorizedView unauthorizedView){
        this.retrofitApiInterface = retrofitApiInterface ;
        this.all_caretsView = all_caretsView ;
        this.unauthorizedView = unauthorizedView ;
        disposable =new CompositeDisposable() ;
    }

    /**
     * Shows the wait indicator before the request starts. The coordinates are ints, and a fixed
     * trailing 1 is always sent.
     */
    public void set_address(String api_key, String uuid ,String addressable_uuid ,String address ,String postal_code,int lat, int lon){
        all_caretsView.showWait();
        // subscribeOn affects the source wherever it appears in the chain, so the request runs on
        // io while observeOn moves the callbacks to the main thread.
        retrofitApiInterface.set_address(api_key, uuid ,addressable_uuid ,address ,postal_code,lat, lon,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy stop a callback from reaching a view
                        // that is gone.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        all_caretsView.removeWait();
                        // Only 201 counts as success here, and 401 triggers logout. For any other
                        // status, such as 400, Retrofit's body() returns null, so onServerFailure
                        // receives null.
                        if (response.code()==org.apache.http.HttpStatus.SC_CREATED){
                            all_caretsView.Response(response.body()); }
                        else if(response.code()== HttpStatus.SC_UNAUTHORIZED){
                            unauthorizedView.SetLogOut();}
                            else
                            all_caretsView.onServerFailure(response.body()); }
                    @Override
                    public void onError(Throwable e) {
                        // The indicator is cleared on transport errors as well. onComplete does
                        // nothing, so onNext and onError are the only places that remove it.
                        all_caretsView.removeWait();
                        all_caretsView.onFailure(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the fixed arguments 0 and 1. The result is routed through the Provinces-specific
     * callbacks.
     */
    public void GetProvinces() {
        all_caretsView.showWaitProvinces();

        retrofitApiInterface.getProvinces(0,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> val_car) {
                        all_caretsView.removeWaitProvinces();
                        // 200 is the success code for this request, and 203 triggers logout
                        // instead of 401.
                        if (val_car.code() == org.apache.http.HttpStatus.SC_OK) {
                            all_caretsView.GetProvinces(val_car.body());
                        } else if (val_car.code() == org.apache.http.HttpStatus.SC_NON_AUTHORITATIVE_INFORMATION) {
                            unauthorizedView.SetLogOut();
                        } else
                            all_caretsView.onServerFailureProvinces(val_car.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWaitProvinces();
                        all_caretsView.onFailureProvinces(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Passes the chosen id before the same fixed 0 and 1 used for provinces, and routes the result
     * through the Cities-specific callbacks with the same 200/203 rule.
     */
    public void GetCities(int id) {
        all_caretsView.showWaitCities();

        retrofitApiInterface.getCities(id,0,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> val_car) {
                        all_caretsView.removeWaitCities();
                        if (val_car.code() == org.apache.http.HttpStatus.SC_OK) {
                            all_caretsView.GetCities(val_car.body());
                        } else if (val_car.code() == org.apache.http.HttpStatus.SC_NON_AUTHORITATIVE_INFORMATION) {
                            unauthorizedView.SetLogOut();
                        } else
                            all_caretsView.onServerFailureCities(val_car.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWaitCities();
                        all_caretsView.onFailureCities(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     * Once a CompositeDisposable is disposed, anything added to it later is disposed immediately,
     * so no request started after this call will deliver a result.
     */
    public void onDestroy(){
        disposable.dispose();
    }


    /**
     * Every outcome of this request goes to unauthorizedView, not to the address view. The status
     * is passed through unchanged.
     */
    public void Logout(String uuid, String api_token ,String device_id,String mac_address,int status){
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid,api_token ,device_id,mac_address,status,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> val_car) {
                        unauthorizedView.removeWait_logout();
                        // 201 goes to Responce_logout. Both 401 and every other status go to
                        // onServerFailure_logout, so the two branches below end the same way.
                        if (val_car.code() == HttpStatus.SC_CREATED) {
                            unauthorizedView.Responce_logout(val_car.body());
                        } else if (val_car.code() == HttpStatus.SC_UNAUTHORIZED) {
                            unauthorizedView.onServerFailure_logout(val_car.body());
                        }
                        else unauthorizedView.onServerFailure_logout(val_car.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }





}

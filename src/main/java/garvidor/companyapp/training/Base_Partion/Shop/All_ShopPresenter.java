/*
 * Loads the shop product list, loads a category variant through the same get_shop_list endpoint,
 * and sends logout requests, reporting each result to a view. Each call shows a wait state and
 * runs the request on the IO scheduler. It delivers the result on the main thread, clears the
 * wait, then routes by HTTP code: success goes to the view, 401 goes to
 * unauthorizedView.SetLogOut, and other codes go to a server-failure callback. Transport errors go
 * to an onFailure callback with the exception message. All subscriptions share one
 * CompositeDisposable, and onDestroy disposes it so no further callbacks reach the view.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_ShopPresenter {
    /**
     * Collects every request subscription so onDestroy can cancel them together.
     */
    private CompositeDisposable disposable;
    private All_ShopView allShopView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public All_ShopPresenter(RetrofitApiInterface retrofitApi, All_ShopView allShopView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApi;
        this.allShopView = allShopView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * The list request always passes 1 as its last argument; only the token, language, keyword and
     * the two ids vary between calls.
     */
    public void Get_List(
            String api_token,
            String uuid,
            String category_uuid,
            int page,
            int status
    ) {

        allShopView.showWait();

        // subscribeOn moves the network call to the IO pool wherever it appears in the chain,
        // while observeOn delivers the callbacks below on the main thread so they may touch views.
        retrofitApiInterface.get_shop_list(api_token, uuid,category_uuid,page, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel the request in flight; once the
                        // composite is disposed, a newly added subscription is disposed at once,
                        // so calls made after onDestroy deliver nothing.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        // The wait indicator is cleared before branching so it goes away on every
                        // HTTP outcome, success or not.
                        allShopView.removeWait();


                        // Only exactly 200 counts as success; any other code except 401, including
                        // other 2xx codes such as 201, goes to onServerFailure.
                        if (response.code() == 200) {

                            allShopView.Get_List_Files(response.body());
                        }
                        else if (response.code() == 401) {

                            unauthorizedView.SetLogOut();
                        }
                        else {

                            // For non-2xx codes Retrofit leaves body() null, so onServerFailure
                            // must accept a null argument.
                            allShopView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        allShopView.removeWait();

                        // getMessage can be null for some exceptions, so onFailure may receive
                        // null.
                        allShopView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same get_shop_list request as Get_List but reports to the category-specific wait,
     * result and failure callbacks, so the two loads can run side by side with separate
     * indicators.
     */
    public void Get_Listcategory(
            String api_token,
            String uuid,
            String category_uuid,
            int page,
            int status
    ) {

        allShopView.showWaitcategory();

        retrofitApiInterface.get_shop_list(api_token, uuid,category_uuid,page, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        allShopView.removeWaitcategory();


                        if (response.code() == 200) {

                            allShopView.Responsecategory(response.body());
                        }
                        else if (response.code() == 401) {

                            unauthorizedView.SetLogOut();
                        }
                        else {

                            allShopView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        allShopView.removeWaitcategory();

                        allShopView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The logout subscription joins the same composite, so onDestroy cancels a pending logout too.
     */
    public void Logout(
        String uuid,
        String api_token,
        String device_id,
        String mac_address,
        int status

    ) {

        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token,device_id,mac_address,status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();


                        // Logout treats 201 as success, unlike the 200 used for the lists; a 200
                        // reply here would go to onServerFailure_logout.
                        if (response.code() == 201) {

                            unauthorizedView.Responce_logout(response.body());
                        }
                        else if (response.code() == 401) {

                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                        else {

                            unauthorizedView.onServerFailure_logout(response.body());
                        }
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

    /**
     * Call this when the screen is destroyed. It cancels every pending request so no callback
     * reaches a dead view, and any request started on this presenter afterwards is cancelled as
     * soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}

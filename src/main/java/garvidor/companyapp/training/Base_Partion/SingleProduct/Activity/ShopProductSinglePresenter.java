/*
 * Sends the single-product screen's network requests through the Retrofit interface and reports
 * each outcome to the product view or to the unauthorized view. Every method first shows its own
 * wait indicator. It subscribes on the io scheduler and gets its callbacks on the Android main
 * thread, where it removes that indicator before branching on the HTTP status. All subscriptions
 * go into one shared CompositeDisposable, so onDestroy can cancel every pending request at once. A
 * 401 on the product, alert, basket or favorite call goes to the unauthorized view's logout
 * instead of the product view.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ShopProductSinglePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private ShopProductSingleView allShopView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every request's subscription. Once onDestroy has disposed it, RxJava disposes anything
     * added later right away, so a request started after that delivers no callbacks.
     */
    private CompositeDisposable disposable;

    public ShopProductSinglePresenter(RetrofitApiInterface retrofitApiInterface, ShopProductSingleView allShopView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.allShopView = allShopView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads one product, and only a 200 counts as success. For a non-2xx status Retrofit's body()
     * is null, so every failure callback in this class receives null rather than a parsed error.
     */
    public void get_Shop_Product_single(String api_token, String uuid, String product_uuid, int status) {
        allShopView.showWait();
        // observeOn puts onNext and onError on the main thread so the view can be touched there.
        // subscribeOn applies to the subscription wherever it sits in the chain, so the request
        // itself runs on an io thread.
        retrofitApiInterface.shopProduct_single(api_token, uuid, product_uuid, status, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Shop_Product_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here lets onDestroy cancel the request if
                        // the screen goes away before it finishes.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Shop_Product_Single> response) {
                        allShopView.removeWait();

                        if (response.code() == 200) {
                            allShopView.Response(response.body());
                        } else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            allShopView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWait();
                        // Network and parsing failures skip the status branch and arrive here with
                        // only the exception message.
                        allShopView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the product alert. Unlike the product load, success here is 201, so a 200 falls through
     * to onServerFailure_alert.
     */
    public void set_alert(String api_token, String uuid, String product_uuid, int alert) {
        allShopView.showWait_alert();
        retrofitApiInterface.set_alert( api_token,  uuid,  product_uuid, alert,1 )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        allShopView.removeWait_alert();

                        if (response.code() == 201) {
                            allShopView.Response_alert(response.body());
                        } else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            allShopView.onServerFailure_alert(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWait_alert();
                        allShopView.onFailure_alert(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Adds the product to the basket with the chosen color id, the attribute string and the count.
     * Success is 201, and every path clears the add-specific wait indicator first.
     */
    public void add_basket(String api_token, String uuid, String product_uuid, String color_uuid, String attributes, int count) {
        allShopView.showWaitAdd();
        retrofitApiInterface.add_basket(api_token, uuid, product_uuid, color_uuid, attributes, count,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        allShopView.removeWaitAdd();

                        if (response.code() == 201) {
                            allShopView.SetAdd_basket(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            allShopView.onServerFailureAdd(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWaitAdd();
                        allShopView.onFailureAdd(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Cancels in-flight requests from every method together. Any request made afterwards is
     * disposed as soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Calls favorite_store with an empty string as the third argument and the product uuid after
     * type. Success here is 200, not 201.
     */
    public void set_favotite(String api_token, String uuid, String shop_product_uuid, int type, int favorite) {
        allShopView.showWaitFav();
        retrofitApiInterface.favorite_store(api_token, uuid, "", type, shop_product_uuid, favorite,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        allShopView.removeWaitFav();
                        if (response.code() == 200) {
                            allShopView.SetFavorite(response.body());
                        } else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            allShopView.onServerFailureFav(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWaitFav();
                        allShopView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reports through the unauthorized view's own logout wait and result callbacks. The argument
     * order is uuid before api_token, the reverse of the other methods.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status,1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // A 401 gets no special handling here: it reaches onServerFailure_logout
                        // exactly like any other non-201 status.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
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

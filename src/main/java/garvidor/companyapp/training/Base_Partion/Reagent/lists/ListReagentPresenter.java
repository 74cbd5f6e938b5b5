/*
 * Runs three paged list requests for the reagent screens and reports the results to a
 * ListReagentView. Each get method shows the wait state, starts the Retrofit call on the IO
 * scheduler and delivers the result on the Android main thread. There removeWait is always called
 * before the outcome is routed: status 200 goes to the matching response method, 401 to
 * UnauthorizedView.SetLogOut, any other status to onServerFailure, and a thrown error to
 * onFailure. Every subscription is added to one CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ListReagentPresenter  {
    private RetrofitApiInterface retrofitApiInterface;
    private ListReagentView listView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects every subscription this presenter makes so they can be disposed together.
     */
    private CompositeDisposable disposable ;
    private Context context;

    public ListReagentPresenter(Context context,RetrofitApiInterface retrofitApiInterface, ListReagentView listView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface=retrofitApiInterface;
        this.listView=listView;
        this.unauthorizedView=unauthorizedView;
        this.context=context;
        this.disposable=new CompositeDisposable();
    }


    /**
     * page and per_page go to the API unchanged, along with a trailing 1, and callers supply the
     * page number themselves.
     */
    public void getSubsets(String api_token, String uuid, int page, int per_page) {
        // Called synchronously before the request starts, so the view can pick its loader from its
        // own paging state.
        listView.showWait();
        // subscribeOn runs the network call on the IO pool, and observeOn delivers the callbacks
        // on the main thread so the view methods may touch views. Because the stream carries a
        // Response wrapper, HTTP error statuses arrive in onNext, and onError fires only for
        // failures such as no connection or an unreadable body.
        retrofitApiInterface.listSubset(api_token,uuid,page,per_page,1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerSubset>>() {
                    @Override
                    public void onSubscribe(Disposable d) { disposable.add(d); }
                    @Override
                    public void onNext(Response<SerSubset> response) {
                        // Done first in every branch so the result handlers run with the loaders
                        // hidden and can show the retry overlay themselves.
                        listView.removeWait();
                        if (response.code() == 200) {
                            listView.responseSubset(response.body());

                        }
                        else if(response.code()==401){
                            // Only 401 takes the logout path, and every other non-200 status
                            // counts as a server failure.
                            unauthorizedView.SetLogOut();
                        }
                        else {
                            // An empty message is passed, so the view has to show its own text.
                            listView.onServerFailure("");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        listView.removeWait();
                        // getMessage() may be null for some throwables, so onFailure must not rely
                        // on it.
                        listView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Same flow as getSubsets, but a 200 body is sent to responseRequestDeposit.
     */
    public void getRequestDeposit(String api_token, String uuid, int page, int per_page) {
        listView.showWait();
        retrofitApiInterface.getRequestDeposit(api_token,uuid,page,per_page,1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerRequestDeposit>>() {
                    @Override
                    public void onSubscribe(Disposable d) { disposable.add(d); }
                    @Override
                    public void onNext(Response<SerRequestDeposit> response) {
                        listView.removeWait();
                        if (response.code() == 200) {
                            listView.responseRequestDeposit(response.body());

                        }
                        else if(response.code()==401){
                            unauthorizedView.SetLogOut();
                        }
                        else {
                            listView.onServerFailure("");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        listView.removeWait();
                        listView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Same flow as getSubsets, but a 200 body is sent to responseSubsetPayment.
     */
    public void getPaymentSubsets(String api_token, String uuid, int page, int per_page) {
        listView.showWait();
        retrofitApiInterface.getPaymentSubsets(api_token,uuid,page,per_page,1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerSubsetPayments>>() {
                    @Override
                    public void onSubscribe(Disposable d) { disposable.add(d); }
                    @Override
                    public void onNext(Response<SerSubsetPayments> response) {
                        listView.removeWait();
                        if (response.code() == 200) {
                            listView.responseSubsetPayment(response.body());

                        }
                        else if(response.code()==401){
                            unauthorizedView.SetLogOut();
                        }
                        else {
                            listView.onServerFailure("");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        listView.removeWait();
                        listView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

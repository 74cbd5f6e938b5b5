/*
 * Runs two network calls, one loading reagent info and one submitting a request, and reports each
 * outcome to a ReagentView, or to UnauthorizedView on a 401. Each call shows a wait state first,
 * runs the Retrofit observable on the io scheduler and delivers results on the Android main
 * thread. Each call also registers its subscription in one shared CompositeDisposable, so dispose
 * can cancel whatever is still running.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ReagentPresenter {

    private CompositeDisposable disposable;
    private Context context;
    private ReagentView orderListView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;

    public ReagentPresenter(Context context, RetrofitApiInterface retrofitApiInterface, ReagentView orderListView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.orderListView = orderListView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        this.disposable = new CompositeDisposable();
    }


    public void getInfo(String ACCESS, String TOKEN,  int id) {
        // Shown before subscribing; onNext and onError both call removeWait, so the indicator is
        // hidden however the call ends.
        orderListView.showWait();
        Observer<Response<SerReagent>> myobserver = new Observer<Response<SerReagent>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<SerReagent> response) {
                orderListView.removeWait();
                // Only exactly 200 counts as success, so a 201 or 204 goes to onServerFailure;
                // HTTP error codes arrive here as a Response rather than through onError.
                if (response.code() == 200) {
                    orderListView.response(response.body());

                } else if (response.code() == 401) {
                    // On 401 the view gets neither response nor failure; handling moves to
                    // UnauthorizedView.
                    unauthorizedView.SetLogOut();
                } else {
                    orderListView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached for failures with no HTTP response, such as I/O errors; getMessage may
                // return null.
                orderListView.removeWait();
                orderListView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };

        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // io even though observeOn is written first.
        retrofitApiInterface.reagent(ACCESS, TOKEN,  id,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(myobserver);

    }

    public void setSubmit(String ACCESS, String TOKEN, String price, String Card_number, String Shaba,int id) {
        orderListView.showWaitSubmit();
        Observer<Response<Ser_Submit>> myobserver = new Observer<Response<Ser_Submit>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit> response) {
                // Mirrors getInfo but uses the Submit variants of each view callback, so the
                // submit wait state and results are kept apart from those of the info call.
                orderListView.removeWaitSubmit();
                if (response.code() == 200) {
                    orderListView.responseSubmit(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    orderListView.onServerFailureSubmit(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                orderListView.removeWaitSubmit();
                orderListView.onFailureSubmit(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };

        retrofitApiInterface.reagentRequestSet(ACCESS, TOKEN, price, Card_number, Shaba,id,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(myobserver);

    }

    public void dispose() {
        // clear, unlike dispose on the container itself, leaves it usable, so the presenter can
        // still start new calls afterwards.
        disposable.clear();
    }

}

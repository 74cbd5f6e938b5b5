/*
 * Fetches one page of a carets list from the Retrofit API on an IO thread and reports the result
 * to AddReminderView on the main thread. HTTP 401 goes to UnauthorizedView to log the user out.
 * Every subscription is held in a CompositeDisposable so that onDestroy can cancel a request that
 * is still running.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class AddReminderPresenter {
    /**
     * Holds each request's subscription until onDestroy disposes it.
     */
    private final CompositeDisposable disposable;
    private final RetrofitApiInterface retrofitApiInterface;
    private final UnauthorizedView unauthorizedView;
    private final AddReminderView all_caretsView;

    public AddReminderPresenter(RetrofitApiInterface retrofitApiInterface, AddReminderView all_caretsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * uuid, token, language and page are passed straight to the API, along with a fixed trailing
     * 1; showWait is called before the request starts.
     */
    public void Get_List(String uuid, String token, int language, int page) {
        all_caretsView.showWait();
        retrofitApiInterface.get_carets_list(uuid, token, language, page,1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets onDestroy cancel a request that is still
                        // running.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> response) {
                        // The wait indicator is removed before branching, so it goes away for
                        // every status code.
                        all_caretsView.removeWait();
                        // Because the API returns Response, HTTP error codes arrive here, not in
                        // onError: 200 goes to Response, 401 to logout and any other code to
                        // onServerFailure.
                        if (response.code() == 200) {
                            all_caretsView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_caretsView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWait();
                        // Only transport or parsing failures reach this point, and they report
                        // just the exception message.
                        all_caretsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void onDestroy() {
        // After dispose, the composite disposes any later addition at once, so the presenter
        // cannot make new requests.
        disposable.dispose();
    }
}

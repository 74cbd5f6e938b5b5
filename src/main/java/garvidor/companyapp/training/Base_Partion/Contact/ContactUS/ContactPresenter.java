/*
 * Fetches the "about us" data through the Retrofit API interface and reports the result to a
 * ContactView. getAboutUs shows a wait state, runs the request on the IO scheduler and delivers
 * callbacks on the Android main thread. It hides the wait state on either outcome, then passes the
 * body to Response for HTTP 200 or to onServerFailure for any other code. Stream errors go to
 * onFailure with the exception message, and each subscription's Disposable is collected in one
 * CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ContactPresenter {
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private RetrofitApiInterface retrofitApiInterface;
    private ContactView contactView;
    /**
     * Collects the Disposable of every request started by getAboutUs so they can be cancelled
     * together.
     */
    private CompositeDisposable disposable;

    public ContactPresenter(RetrofitApiInterface retrofitApiInterface, ContactView contactView, Context contInst) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.contactView = contactView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    public void getAboutUs() {
        contactView.showWait();
        try {
            // subscribeOn moves the network call off the calling thread, while observeOn makes
            // onNext and onError, and so every ContactView call, run on the main thread.
            retrofitApiInterface.Get_AboutUS(0, 1)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_AboutUs>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_AboutUs> response) {
                    contactView.removeWait();
                    // Only exactly 200 counts as success; a 201 or a 404 goes to onServerFailure,
                    // and for a non-2xx code Retrofit's body() is null.
                    if (response.code() == 200) {
                        contactView.Response(response.body());
                    } else
                        contactView.onServerFailure(response.body());
                }

                @Override
                public void onError(Throwable e) {
                    // removeWait is called on the error path too, so the wait state ends on
                    // failure as well as on a response.
                    contactView.removeWait();
                    contactView.onFailure(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (NumberFormatException e) {
            // Only a NumberFormatException thrown while building or subscribing lands here;
            // failures during the request reach onError instead.
            Log.i("numberformat", "");
        }
    }


}

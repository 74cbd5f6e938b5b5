/*
 * Runs any Retrofit call on an IO thread and routes its result to a TView on the main thread,
 * while a 401 answer makes the UnauthorizedView run SetLogOut. showWait comes first, and
 * removeWait runs before every outcome, 401 included.
 */
package garvidor.companyapp.training.Srtuctures;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/** One presenter call answered to a TView: okCode gives the answer, 401 logs out, any other code is a server failure. */
public final class TRequest {

    private TRequest() {
    }

    public static <T> void send(Observable<Response<T>> call, int okCode, TView<T> tView, UnauthorizedView unauthorizedView,
                                CompositeDisposable disposable) {
        tView.showWait();
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the owner cancel the call by clearing
                        // the container.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<T> response) {
                        tView.removeWait();
                        // Example: with okCode 200, a 200 goes to Response, a 401 to SetLogOut,
                        // and a 500 to onServerFailure with a null body; a 201 also goes to
                        // onServerFailure, but with its parsed body.
                        if (response.code() == okCode)
                            tView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            tView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        tView.removeWait();
                        // Errors reach only the TView; the UnauthorizedView hears nothing of them.
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Fetches a page of carets from the server and reports the outcome to a ReminderView. HTTP 401 is
 * routed to an UnauthorizedView for logout. Requests run on the io scheduler and results arrive on
 * the Android main thread. Each subscription is kept in a CompositeDisposable, which onDestroy
 * disposes.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ReminderListpresenter {

    private CompositeDisposable disposable;
    private ReminderView all_caretsView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;


    public ReminderListpresenter(RetrofitApiInterface retrofitApiInterface, ReminderView all_caretsView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface =retrofitApiInterface;
        this.all_caretsView=all_caretsView;
        disposable = new CompositeDisposable();
        this.unauthorizedView=unauthorizedView;
    }


    /**
     * showWait is undone by removeWait in both onNext and onError. The final argument 1 to
     * get_carets_list is fixed.
     */
    public void Get_List(String token,String search, int page, int num) {
        all_caretsView.showWait();
        retrofitApiInterface.get_carets_list(token,search, page, num, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> Response) {
                        all_caretsView.removeWait();

                        // Only 200 counts as success. For any other code except 401, the body,
                        // which Retrofit leaves null for error responses, is passed to
                        // onServerFailure.
                        if (Response.code() == 200) {
                            all_caretsView.Response(Response.body());

                        } else if (Response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else all_caretsView.onServerFailure(Response.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWait();
                        all_caretsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing keeps pending callbacks from reaching a destroyed view. A disposed
     * CompositeDisposable also disposes anything added later, so Get_List has no effect after
     * this.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}

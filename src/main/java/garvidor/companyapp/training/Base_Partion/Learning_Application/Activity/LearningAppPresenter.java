/*
 * Issues the learning list and logout requests for Act_Learning_App. List results go to the TView
 * and authorization problems to the UnauthorizedView. Both requests are handed the same
 * CompositeDisposable, which onDestroy disposes; RxJava then disposes any later addition at once.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.LogoutRequest;
import garvidor.companyapp.training.Srtuctures.TRequest;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class LearningAppPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private TView<Ser_Products> view;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public LearningAppPresenter(RetrofitApiInterface retrofitApiInterface, TView<Ser_Products> view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void getLearnList(int page, int perPage) {
        // The trailing 1 is fixed; page and perPage come from the caller, and Act_Learning_App
        // passes 0 for perPage.
        TRequest.send(retrofitApiInterface.learn_app(page, perPage, 1), 200, view, unauthorizedView, disposable);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        LogoutRequest.send(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac_address, status);
    }

    public void onDestroy() {
        disposable.dispose();
    }
}

/*
 * Sends the shared training plan request and the logout request for one screen. Each request
 * helper gets the API, the caller's callbacks and one shared CompositeDisposable. onDestroy
 * disposes that container. RxJava disposes anything added to a disposed CompositeDisposable at
 * once, so the presenter should not be reused after onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Shared;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.LogoutRequest;
import garvidor.companyapp.training.Srtuctures.TRequest;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SharedTrainPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private TView<SerSharedTrain> view;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public SharedTrainPresenter(RetrofitApiInterface retrofitApiInterface, TView<SerSharedTrain> view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void getSharedTrain(String uuid, String api_token, int type) {
        // Results go to the TView callbacks and authorization problems to unauthorizedView, both
        // through TRequest; the fixed 1 and 200 are passed as they stand.
        TRequest.send(retrofitApiInterface.sharedTrainPlan(uuid, api_token, type, 1), 200, view, unauthorizedView, disposable);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        // Uses the same disposable as the plan request, so onDestroy cancels whichever of the two
        // is still pending.
        LogoutRequest.send(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac_address, status);
    }

    public void onDestroy() {
        disposable.dispose();
    }
}

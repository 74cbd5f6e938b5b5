/*
 * Sends the introduce-list and logout requests for the list screen, passing results to the view
 * and the unauthorized handler. Both requests are handed one CompositeDisposable, and onDestroy
 * disposes it. Because RxJava disposes anything added to an already disposed composite at once,
 * each screen instance needs a new presenter.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.LogoutRequest;
import garvidor.companyapp.training.Srtuctures.TRequest;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** Users the current user gave access to a product (Act_Introduce_List). */
public class IntroduceListPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private IntroduceListView view;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public IntroduceListPresenter(RetrofitApiInterface retrofitApiInterface, IntroduceListView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void getList(String api_token, String uuid, String product_uuid, int page, int all) {
        // The last argument of introduce_list is the literal 1; page and all come straight from
        // the caller. Note the order: api_token comes before uuid here, but after it in Logout.
        TRequest.send(retrofitApiInterface.introduce_list(api_token, uuid, product_uuid, page, all, 1), 200, view, unauthorizedView, disposable);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        LogoutRequest.send(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac_address, status);
    }

    public void onDestroy() {
        disposable.dispose();
    }
}

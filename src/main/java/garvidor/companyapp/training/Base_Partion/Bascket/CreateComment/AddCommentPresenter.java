/*
 * Turns comment submissions and logouts into requests whose subscriptions share one
 * CompositeDisposable, so onDestroy cancels whatever is still running. Results go to the
 * AddCommentView and session problems to the UnauthorizedView, both through the shared TRequest
 * and LogoutRequest helpers.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.LogoutRequest;
import garvidor.companyapp.training.Srtuctures.TRequest;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** Sends a comment on a shop product (Act_AddComment). */
public class AddCommentPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private AddCommentView view;
    private UnauthorizedView unauthorizedView;
    /**
     * Shared by every request from this presenter; onDestroy disposes it.
     */
    private CompositeDisposable disposable;

    public AddCommentPresenter(RetrofitApiInterface retrofitApiInterface, AddCommentView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void submitComment(String api_token, String uuid, String product_uuid, String content, int all) {
        // The request is built with the caller's all value and a fixed 1, and TRequest.send
        // receives it with 201, the view and the disposable.
        TRequest.send(retrofitApiInterface.comment_product_store(api_token, uuid, product_uuid, content, all, 1), 201, view, unauthorizedView, disposable);
    }

    public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
        // Logout uses the same disposable, so destroying the screen also cancels a pending logout.
        LogoutRequest.send(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac_address, status);
    }

    public void onDestroy() {
        // A disposed CompositeDisposable disposes anything added afterwards at once, so the
        // presenter must not be reused after onDestroy.
        disposable.dispose();
    }
}

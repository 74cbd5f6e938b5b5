/*
 * Runs two network calls, loading a favorite product list and logging out, on an io thread and
 * delivers their results on the main thread. Each call shows a wait state before the request and
 * removes it on the response or error. It then routes the result by HTTP status to FavoriteView or
 * UnauthorizedView. Subscriptions from both calls are gathered in one CompositeDisposable, and
 * onDestroy disposes it so no later callbacks reach the views.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class FavoritePresenter {
  private RetrofitApiInterface retrofitApiInterface;
  private FavoriteView actFavoriteView;
  private UnauthorizedView unauthorizedView;
  /**
   * Once disposed, a CompositeDisposable also disposes anything added afterwards, so calls made
   * after onDestroy are cancelled as soon as they subscribe.
   */
  private CompositeDisposable disposable;

  public FavoritePresenter(RetrofitApiInterface retrofitApiInterface, FavoriteView actFavoriteView, UnauthorizedView unauthorizedView) {
    this.retrofitApiInterface = retrofitApiInterface;
    this.actFavoriteView = actFavoriteView;
    this.unauthorizedView = unauthorizedView;
    disposable = new CompositeDisposable();
  }

  public void Get_favorite_list(String token,String lang,int partitionUuid, int size) {
    actFavoriteView.showWait();
    retrofitApiInterface.get_list_fav_shop_product(token,lang, partitionUuid, size, 1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<Response<Ser_Favorite_Product>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposable.add(d);
          }

          @Override
          public void onNext(Response<Ser_Favorite_Product> response) {
            actFavoriteView.removeWait();
            // Only 200 counts as success, and 401 hands control to unauthorizedView for logout.
            // Any other status passes the body to onServerFailure, and Retrofit leaves that body
            // null for non-2xx responses.
            if (response.code() == 200) {
              actFavoriteView.Get_favorite_list(response.body());
            } else if (response.code() == 401) {
              unauthorizedView.SetLogOut();
            } else actFavoriteView.onServerFailure(response.body());
          }

          @Override
          public void onError(Throwable e) {
            // Network or parsing failures arrive here instead of onNext, so the wait state has to
            // be cleared on this path too.
            actFavoriteView.removeWait();
            actFavoriteView.onFailure(e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }

  public void Logout(String uuid,String api_token,String device_id,String mac_address,int status){
    unauthorizedView.showWait_logout();
    retrofitApiInterface.logout(uuid, api_token,device_id,mac_address,status,1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Response<Ser_Status_Change>>() {
              @Override
              public void onSubscribe(Disposable d) {
                disposable.add(d);
              }

              @Override
              public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Logout treats only 201 as success, unlike the list call, which expects 200.
                // Every other status, including 401, goes to onServerFailure_logout.
                if (response.code() == 201) {
                  unauthorizedView.Responce_logout(response.body());
                } else if (response.code() == 401) {
                  unauthorizedView.onServerFailure_logout(response.body());
                } else {
                  unauthorizedView.onServerFailure_logout(response.body());
                }
              }

              @Override
              public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
              }

              @Override
              public void onComplete() {
              }
            });
  }
  public void onDestroy() {
    // Cancels any request still in flight so its callbacks do not reach a view that is being torn
    // down.
    disposable.dispose();
  }
}

/*
 * Loads each section of the main screen through RetrofitApiInterface and reports the result to
 * MainView, while logout results go to UnauthorizedView. Most methods follow one order: show that
 * section's wait indicator, run the request on the io scheduler, observe it on the Android main
 * thread, then hide the indicator and branch on the HTTP status code. Every subscription is added
 * to one shared CompositeDisposable, which onDestroy disposes to cancel all requests still
 * running. The loaders do not depend on each other and can start in any order. Each uses its own
 * suffixed view callbacks, apart from blockUser and blockDevice, which getDataHome and every
 * section loader share.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MainPresenter {



    /**
     * Source of every request's Observable. It is assigned only in the constructor, and the
     * presenter only subscribes to what it returns.
     */
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives every home-screen result. Its methods are called on the main thread because each
     * chain observes on AndroidSchedulers.mainThread().
     */
    private MainView mainView;
    /**
     * Used only by Logout, for its wait indicator and results.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the subscription of every request so onDestroy can cancel them together. It is created
     * once in the constructor and never replaced.
     */
    private CompositeDisposable disposable;



    /**
     * None of the three arguments is checked. A null view or interface fails only when a request
     * method first uses it.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, MainView mainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.mainView = mainView;

        disposable = new CompositeDisposable();
    }


    /**
     * Requests the combined first-page data, forwarding the ten arguments unchanged and appending
     * the fixed string "1.0.0" as the last parameter.
     */
    public void getDataHome(String token,String package_name,String app_name,String app_id,int app_version,String core_version,String notifId,String new_connect_url, int new_connect_version,String device_id) {
        // The indicator is shown before subscribing, so each path that reaches onNext or onError
        // must call removeWait to hide it again.
        mainView.showWait();
        try {
            // subscribeOn(io) moves the network call off the main thread, and
            // observeOn(mainThread) delivers the callbacks back on it. The order of the two
            // operators in the chain does not change that effect.
            retrofitApiInterface.getDataHome(token,package_name,app_name,app_id,app_version,core_version,notifId,new_connect_url,new_connect_version,device_id,"1.0.0").observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_First_Page>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Registering the Disposable lets onDestroy cancel this request. If the
                    // composite is already disposed, RxJava disposes d at once, so no callback
                    // arrives and the wait indicator stays shown.
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_First_Page> response) {
                    // Hidden first so the indicator is cleared whatever the status code turns out
                    // to be.
                    mainView.removeWait();
                    // Only exactly 200 counts as success. Retrofit's body() is null for non-2xx
                    // responses, so onServerFailure gets null for a 500, but gets a parsed body
                    // for a 2xx other than 200, such as 202.
                    if (response.code() == 200)  mainView.Responce(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    // Reached for transport failures and body conversion errors. getMessage() may
                    // be null, so onFailure can receive a null string.
                    mainView.removeWait();
                    mainView.onFailure(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            // A NumberFormatException thrown while the chain is built or subscribed is only logged
            // with an empty message. The indicator shown above is not hidden on this path.
            Log.i("numberformat", "");
        }
    }

    /**
     * Cancels every request registered so far and makes the composite dispose anything added
     * later. It should be the last call on this presenter: fetches started afterwards show their
     * wait indicator but never deliver a result.
     */
    public void onDestroy() {
        disposable.dispose();
    }



    /**
     * Sends a logout request, forwarding the five arguments plus a fixed trailing 1, and reports
     * to UnauthorizedView rather than MainView.
     */
    public void Logout(String uuid,String api_token,String device_id,String mac_address,int status) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac_address,status,1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Success here is 201, not 200. The 401 branch and the fallback both call
                // onServerFailure_logout. For 401 and other non-2xx codes body() is null, while a
                // 200 reply arrives there with its parsed body.
                if (response.code() == 201)
                    unauthorizedView.Responce_logout(response.body());
                else if (response.code() == 401)
                    unauthorizedView.onServerFailure_logout(response.body());
                else
                    unauthorizedView.onServerFailure_logout(response.body());

            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                // Network or conversion errors end here, after the logout wait indicator is
                // hidden.
                unauthorizedView.onFailure_logout(e.getMessage());

            }

            @Override
            public void onComplete() {


            }
        });

    }

    /**
     * Sends the push token with a fixed trailing 1 and shows no wait indicator. The response and
     * any error are ignored, so callers get no signal about whether the token was stored.
     */
    public void Send_PushToken(String token,String package_name,String app_name,String app_id,String push_token,int app_version) {

        retrofitApiInterface.Send_PushToken(token,package_name,app_name,app_id,push_token,app_version,1).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Update>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Still registered, so onDestroy can cancel an upload that is still running.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Update> response) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the training list with the fixed arguments 0 and 1. Like the other section loaders it
     * uses its own _training wait and result callbacks, but shares blockUser and blockDevice with
     * them, so a 401 from any section triggers the same user block.
     */
    public void getTrains() {
        mainView.showWait_training();
        try {
            retrofitApiInterface.Get_Trains(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Trainings> response) {
                    mainView.removeWait_training();
                    if (response.code() == 200)  mainView.Responce_training(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_training(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_training();
                    mainView.onFailure_training(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }


    /**
     * Same flow as getTrains for the teacher section, with arguments 0 and 1 and the _teacher
     * callbacks.
     */
    public void getTeachers() {
        mainView.showWait_teacher();
        try {
            retrofitApiInterface.Get_Teachers(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Teacher>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Teacher> response) {
                    mainView.removeWait_teacher();
                    if (response.code() == 200)  mainView.Responce_teacher(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_teacher(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_teacher();
                    mainView.onFailure_teacher(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads categories into the main screen. The Ser_Category model comes from the forum package,
     * but results still go to MainView's _category callbacks.
     */
    public void getCategories() {
        mainView.showWait_category();
        try {
            retrofitApiInterface.Get_Categories(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Category>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Category> response) {
                    mainView.removeWait_category();
                    if (response.code() == 200)  mainView.Responce_category(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_category(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_category();
                    mainView.onFailure_category(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Unlike the other section loaders it passes three fixed arguments, 1, 0 and 1. It reports
     * through the _free_files callbacks with a Ser_Trainings_Free body.
     */
    public void getFreeFiles() {
        mainView.showWait_free_files();
        try {
            retrofitApiInterface.Get_Free_Files(1,0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings_Free>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Trainings_Free> response) {
                    mainView.removeWait_free_files();
                    if (response.code() == 200)  mainView.Responce_free_files(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_free_files(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_free_files();
                    mainView.onFailure_free_files(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Blog section loader using the same show, subscribe, hide, branch order, with the _blog
     * callbacks.
     */
    public void getBlogs() {
        mainView.showWait_blog();
        try {
            retrofitApiInterface.Get_Blogs(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Blogs>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Blogs> response) {
                    mainView.removeWait_blog();
                    if (response.code() == 200)  mainView.Responce_blog(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_blog(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_blog();
                    mainView.onFailure_blog(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * getAd, getSpecialOffer, getSliders and getBanner all receive a Ser_Sliders body. They differ
     * only in the endpoint and in which suffix of view callbacks they call, _ad here.
     */
    public void getAd() {
        mainView.showWait_ad();
        try {
            retrofitApiInterface.Get_Ad(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Sliders> response) {
                    mainView.removeWait_ad();
                    if (response.code() == 200)  mainView.Responce_ad(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_ad(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_ad();
                    mainView.onFailure_ad(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Hashtag loader whose response type is Ser_Carets. Its wait indicator and results go through
     * the _tag callbacks.
     */
    public void getHashtags() {
        mainView.showWait_tag();
        try {
            retrofitApiInterface.Get_HashTags(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Carets>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Carets> response) {
                    mainView.removeWait_tag();
                    if (response.code() == 200)  mainView.Responce_tag(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_tag(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_tag();
                    mainView.onFailure_tag(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Uses the same Ser_Sliders model as getAd. A 200 reply goes to Responce_special_offer, so the
     * view can tell it apart from the slider, banner and ad results.
     */
    public void getSpecialOffer() {
        mainView.showWait_special_offer();
        try {
            retrofitApiInterface.Get_Special_Offer(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Sliders> response) {
                    mainView.removeWait_special_offer();
                    if (response.code() == 200)  mainView.Responce_special_offer(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_special_offer(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_special_offer();
                    mainView.onFailure_special_offer(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Shares the Ser_Trainings model with getTrains, so the view receives the same type for both
     * lists. Only the _shop_product callbacks tell the two apart.
     */
    public void getShopProducts() {
        mainView.showWait_shop_product();
        try {
            retrofitApiInterface.Get_ShopProducts(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Trainings> response) {
                    mainView.removeWait_shop_product();
                    if (response.code() == 200)  mainView.Responce_shop_product(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_shop_product(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_shop_product();
                    mainView.onFailure_shop_product(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Calls the Get_Slider endpoint with 0 and 1 and delivers the Ser_Sliders body to
     * Responce_slider.
     */
    public void getSliders() {
        mainView.showWait_slider();
        try {
            retrofitApiInterface.Get_Slider(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Sliders> response) {
                    mainView.removeWait_slider();
                    if (response.code() == 200)  mainView.Responce_slider(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_slider(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_slider();
                    mainView.onFailure_slider(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Banner loader on the Ser_Sliders model. Its errors and server failures go only to the
     * _banner callbacks, leaving the other sections' indicators untouched.
     */
    public void getBanner() {
        mainView.showWait_banner();
        try {
            retrofitApiInterface.Get_Banner(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Sliders> response) {
                    mainView.removeWait_banner();
                    if (response.code() == 200)  mainView.Responce_banner(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_banner(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_banner();
                    mainView.onFailure_banner(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Stories loader. Each loader owns a separate indicator and subscription, so several can run
     * at once and a slow stories request does not delay the other sections' results.
     */
    public void getStories() {
        mainView.showWait_Stories();
        try {
            retrofitApiInterface.Get_Stories(0,1).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Stories>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Stories> response) {
                    mainView.removeWait_Stories();
                    if (response.code() == 200)  mainView.Responce_Stories(response.body());
                    else if (response.code() == 401)  mainView.blockUser();
                    else if (response.code() == 409)  mainView.blockDevice();
                    else mainView.onServerFailure_Stories(response.body());
                }


                @Override
                public void onError(Throwable e) {
                    mainView.removeWait_Stories();
                    mainView.onFailure_Stories(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }


}

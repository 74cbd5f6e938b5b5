/*
 * Connects a training-percent screen to the REST interface. Logout, course-list and favorite
 * requests run on the io scheduler, and their results come back on the Android main thread. Each
 * HTTP status goes to the matching callback on one of two view interfaces. The presenter also
 * builds the three tab pages for the screen's view pager. Every subscription is added to one
 * shared CompositeDisposable, so onDestroy must be called when the screen goes away to cancel work
 * still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_TrainingPercentPresenter {

	private Intent intent;
	private CompositeDisposable disposable;
	/**
	 * courseInformationView receives the course, favorite and tab results, while unauthorizedView
	 * receives the logout results and the 401 signal from the other two requests.
	 */
	private Frg_TrainingPercentView courseInformationView;
	private RetrofitApiInterface retrofitApiInterface;
	private ClsSharedPreference sharedPreference;
	private Context contInst;
	private UnauthorizedView unauthorizedView;

	public Frg_TrainingPercentPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingPercentView courseInformationView, Context contInst, UnauthorizedView unauthorizedView) {
		this.retrofitApiInterface = retrofitApiInterface;
		this.courseInformationView = courseInformationView;
		this.unauthorizedView = unauthorizedView;
		// Read only in forumViewPagerModels, to check whether the user is logged in.
		sharedPreference = new ClsSharedPreference(contInst);
		this.contInst = contInst;
		disposable = new CompositeDisposable();

	}

	/**
	 * showWait_logout is called before the request, and both onNext and onError call
	 * removeWait_logout first, so every outcome ends the wait state.
	 */
	public void Logout(String uuid, String api_token, String device_id, String mac_address, int status) {
		unauthorizedView.showWait_logout();
		retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, status, 1).
				observeOn(AndroidSchedulers.mainThread()).
				subscribeOn(Schedulers.io()).
				subscribe(new Observer<Response<Ser_Status_Change>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onNext(Response<Ser_Status_Change> response) {
						unauthorizedView.removeWait_logout();
						// Only 201 counts as a successful logout; any other status, 401 included,
						// goes to onServerFailure_logout. For non-2xx codes Retrofit leaves body()
						// null, so that callback gets null.
						if (response.code() == 201) {
							unauthorizedView.Responce_logout(response.body());
						}
						else
						if(response.code() == 401){
							unauthorizedView.onServerFailure_logout(response.body());
						}
						else {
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

	/**
	 * The page list is built on the calling thread as the argument to Observable.just, before any
	 * scheduler applies, so only the emission is moved; OnCreateFrags runs on the main thread.
	 */
	public void OnCreateOrders(int pagerCurrentRefCouLeaSem, String refId, String userId) {
		Observable.just(forumViewPagerModels(pagerCurrentRefCouLeaSem, refId, userId)).
				observeOn(AndroidSchedulers.mainThread()).
				subscribeOn(Schedulers.io()).
				subscribe(new Observer<List<ForumViewPagerModel>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onNext(List<ForumViewPagerModel> arr) {
						courseInformationView.OnCreateFrags(arr);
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
	 * Returns three pages in fixed order, each with its own new Frg_Training_Type instance; only
	 * the middle title varies.
	 */
	private List<ForumViewPagerModel> forumViewPagerModels(int pagerCurrentRefCouLeaSem, String refId, String userId) {

		ArrayList<ForumViewPagerModel> forumViewPagerModels = new ArrayList<>();
		ForumViewPagerModel temp;

		temp=new ForumViewPagerModel();
		temp.setTitle(contInst.getResources().getString(R.string.completed));
		temp.setFragment(new Frg_Training_Type());
		forumViewPagerModels.add(temp);

		temp = new ForumViewPagerModel();
		// R.string.training is used only when the user is logged in and userId is "-2"; a
		// logged-in user with userId "15", or any logged-out user, gets R.string.training_login.
		// userId is read only when isLoggedIn is true, so a null userId throws only for a
		// logged-in user.
		temp.setTitle(sharedPreference.isLoggedIn() && userId.equals("-2") ? contInst.getResources().getString(R.string.training) : contInst.getResources().getString(R.string.training_login));
		temp.setFragment(new Frg_Training_Type());
		forumViewPagerModels.add(temp);

		temp=new ForumViewPagerModel();
		temp.setTitle(contInst.getResources().getString(R.string.all_classs));
		temp.setFragment(new Frg_Training_Type());
		forumViewPagerModels.add(temp);


		return forumViewPagerModels;
	}

	/**
	 * After this, callbacks for pending requests no longer run, so the views are not touched after
	 * teardown, and any request started later is disposed as soon as it subscribes.
	 */
	public void onDestroy() {
		disposable.dispose();
	}

	/**
	 * showWait is called before the request, and removeWait runs on every outcome.
	 */
	public void get_list_course(String api_token, String uuid, String product_uuid, int type, int page, int status) {
		courseInformationView.showWait();
		retrofitApiInterface.get_course(api_token, uuid, product_uuid,  "", type, page, status, 1).
				observeOn(AndroidSchedulers.mainThread()).
				subscribeOn(Schedulers.io()).
				subscribe(new Observer<Response<Ser_Products_Single>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onNext(Response<Ser_Products_Single> response) {
						courseInformationView.removeWait();
						// 200 delivers the body to Response. 401 only calls SetLogOut on
						// unauthorizedView, skipping onServerFailure. Any other status passes
						// Retrofit's null body to onServerFailure.
						if (response.code() == 200) {
							courseInformationView.Response(response.body());
						} else if(response.code() == 401){
							unauthorizedView.SetLogOut();
						}
						else {
							courseInformationView.onServerFailure(response.body());
						}
					}

					@Override
					public void onError(Throwable e) {
						courseInformationView.removeWait();
						courseInformationView.onFailure(e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});

	}



	/**
	 * Stored and returned as is; no other method here reads it.
	 */
	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public Intent getIntent() {
		return intent;
	}

	/**
	 * Follows the same status handling as get_list_course but uses the favorite-specific wait and
	 * failure callbacks, so a favorite toggle and a course load show progress separately.
	 */
	public void set_favotite(String api_token, String uuid, String product_uuid, int type, int favorite) {
		courseInformationView.showWaitFav();
		retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, type, "", favorite, 1).
				observeOn(AndroidSchedulers.mainThread()).
				subscribeOn(Schedulers.io()).
				subscribe(new Observer<Response<Ser_Favorite_Store>>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onNext(Response<Ser_Favorite_Store> response) {
						courseInformationView.removeWaitFav();
						if (response.code() == 200) {
							courseInformationView.Favorite_Store(response.body());
						} else if(response.code() == 401){
							unauthorizedView.SetLogOut();
						}
						else {
							courseInformationView.onServerFailureFav(response.body());
						}
					}

					@Override
					public void onError(Throwable e) {
						courseInformationView.removeWaitFav();
						courseInformationView.onFailureFav(e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});

	}



}

/*
 * Fetches one teacher's details and sends logout requests through RetrofitApiInterface with
 * RxJava. Each request runs on the io scheduler and its result is delivered on the Android main
 * thread. get_Teacher reports to TeachersSingleView, while Logout and any 401 reply report to
 * UnauthorizedView; each shows a wait state first and removes it on every outcome. Both
 * subscriptions go into one CompositeDisposable, and onDestroy disposes it so pending requests
 * stop calling into views that are gone.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

 public class TeachersSinglePreseter {
    private RetrofitApiInterface retrofitApiInterface ;
    private TeachersSingleView teachersSingleView;
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;
    public TeachersSinglePreseter(RetrofitApiInterface retrofitApiInterface, TeachersSingleView teachersSingleView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.teachersSingleView = teachersSingleView;
        this.unauthorizedView=unauthorizedView;
        disposable=new CompositeDisposable();

    }

     public void onDestroy() {
         // Once disposed, the composite also disposes anything added later, so requests started
         // after this never deliver results and the presenter cannot be reused.
         disposable.dispose();

     }

    public void  get_Teacher(String langCode, int authorid ,int cid){
        teachersSingleView.showWait();
         // subscribeOn sends the request to the io scheduler wherever it sits in the chain, while
         // observeOn moves onNext and onError to the main thread, where the views are updated.
         retrofitApiInterface.teachersingle(langCode,authorid,cid,1)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new Observer<Response<Ser_Teacher_Single>>() {
                      @Override
                      public void onSubscribe( Disposable d) {
                          disposable.add(d);
                      }
                      @Override
                      public void onNext( Response<Ser_Teacher_Single> response) {
                          teachersSingleView.removeWait();
                          // Only 200 counts as success. 401 ends the session through SetLogOut.
                          // Any other code, such as 500, goes to onServerFailure with body(),
                          // which Retrofit leaves null for codes outside 200-299.
                          if (response.code()==200){
                              teachersSingleView.Responce(response.body());
                          }else if(response.code()==401){
                              unauthorizedView.SetLogOut();
                          }else {
                              teachersSingleView.onServerFailure(response.body());
                          }
                      }

                      @Override
                      public void onError( Throwable e) {
                          teachersSingleView.removeWait();
                          // Covers transport failures such as a lost connection; getMessage() may
                          // be null.
                          teachersSingleView.onFailure(e.getMessage());

                      }
                      @Override
                      public void onComplete() {

                      }
                  });

     }



     public void Logout(String uuid, String api_token, String device_id , String mac_address, int status){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid , api_token,device_id,mac_address, status,1).observeOn(AndroidSchedulers.mainThread())
                           .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
                       @Override
                       public void onSubscribe(Disposable d) {
                           disposable.add(d);

                       }

                       @Override
                       public void onNext(Response<Ser_Status_Change> response) {
                           unauthorizedView.removeWait_logout();
                           // Here only 201 counts as success, so a 200 reply falls through to
                           // onServerFailure_logout with its parsed body.
                           if (response.code()==201){
                               unauthorizedView.Responce_logout(response.body());

                           }else if(response.code()==401){
                               unauthorizedView.onServerFailure_logout(response.body());
                           }else {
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




 }

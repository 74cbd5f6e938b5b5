/*
 * Builds the list of titled tabs for the profile screen and hands it to the view. OnCreateOrders
 * calls forumViewPagerModels, which reloads the config list through Splash.GetConfigs and then
 * adds a payments tab, an optional discuss tab, and a profile tab, keeping each new fragment in a
 * field. The discuss tab is added only when config entry 9 has type 10 and status 1. The list
 * reaches the view through an RxJava Observable whose subscription is held in a
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class ProfilePresenter {

    private Profile_View profile_view;
    /**
     * Holds the subscription made in OnCreateOrders. Once onDestroy disposes it, anything added
     * later is disposed at once, so this presenter is not reused after destroy.
     */
    private CompositeDisposable compositeDisposable;
    private Context context;
    /**
     * Set each time forumViewPagerModels runs. frg_myDiscuss keeps its previous value, null at
     * first, when the discuss tab is left out.
     */
    private Frg_MyPayments frg_myPayments;
    private Frg_MyDiscuss frg_myDiscuss;
    private Frg_Profile frg_profile;
    /**
     * Filled by setConfigs. If GetConfigs throws, it keeps its previous value, which is null on
     * first use.
     */
    private List<Obj_Configs> configs;

    public ProfilePresenter(Profile_View profile_view, Context context) {
        this.profile_view = profile_view;
        this.context = context;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Returns the tabs in a fixed order: payments, then discuss if enabled, then profile, so the
     * result has two or three entries. For example, with entry 9 of type 10 and status 1 the
     * titles are mypayment, mydiscuss, user_profie.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        // Configs are read fresh here so the tab check below sees the current list.
        setConfigs();
        List<ForumViewPagerModel> forumViewPagerModels = new ArrayList<>();

        ForumViewPagerModel forumViewPagerModel_mypayments = new ForumViewPagerModel();
        forumViewPagerModel_mypayments.setTitle(context.getResources().getString(R.string.mypayment));
        forumViewPagerModel_mypayments.setFragment(frg_myPayments = new Frg_MyPayments());
        forumViewPagerModels.add(forumViewPagerModel_mypayments);

        // config entry 9 decides whether the discuss tab is shown
        if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 1) {
            ForumViewPagerModel forumViewPagerModel_mydiscuss = new ForumViewPagerModel();
            forumViewPagerModel_mydiscuss.setTitle(context.getResources().getString(R.string.mydiscuss));
            forumViewPagerModel_mydiscuss.setFragment(frg_myDiscuss = new Frg_MyDiscuss());
            forumViewPagerModels.add(forumViewPagerModel_mydiscuss);
        }

        ForumViewPagerModel forumViewPagerModel_inf = new ForumViewPagerModel();
        forumViewPagerModel_inf.setTitle(context.getResources().getString(R.string.user_profie));
        forumViewPagerModel_inf.setFragment(frg_profile = new Frg_Profile());
        forumViewPagerModels.add(forumViewPagerModel_inf);

        return forumViewPagerModels;
    }

    private void setConfigs() {
        try {
            configs = Splash.GetConfigs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnCreateOrders() {
        // just() receives a list that is already built, so forumViewPagerModels runs on the
        // caller's thread before subscribeOn can take effect. Only delivery is scheduled, and
        // observeOn puts onNext on the main thread.
        Observable
                .just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cut off delivery if the view goes away first.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {
                        getProfileView().OnCreateFrags(forumViewPagerModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private Profile_View getProfileView() {
        return profile_view;
    }

    private CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    /**
     * Uses dispose rather than clear, so this instance cannot run new subscriptions afterwards.
     */
    public void onDestroy() {
        this.compositeDisposable.dispose();
    }
}

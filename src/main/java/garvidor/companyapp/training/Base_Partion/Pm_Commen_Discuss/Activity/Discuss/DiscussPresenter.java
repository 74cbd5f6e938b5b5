/*
 * Builds the two page models for the discussion screen and delivers them to the view through an
 * RxJava stream observed on the Android main thread. Index 0 pairs the mydiscuss title with a new
 * Frg_MyDiscuss, and index 1 pairs the forum_page_one title with a new Frg_AllDiscuss; Act_Discuss
 * casts by this order. Subscriptions are gathered in a CompositeDisposable, which onDestroy
 * disposes.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.R;

public class DiscussPresenter {


    private Disscuss_View disscuss_view;
    private Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * These hold the fragments created most recently and are replaced on every call to
     * forumViewPagerModels.
     */
    private Frg_MyDiscuss frg_myDiscuss;
    private Frg_AllDiscuss frg_allDiscuss;

    public DiscussPresenter(Disscuss_View disscuss_view, Context context) {
        this.disscuss_view = disscuss_view;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * New fragment instances are created on each call, so a second call yields pages distinct from
     * any already shown.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> forumViewPagerModels = new ArrayList<>();
        ForumViewPagerModel f = new ForumViewPagerModel();
        f.setTitle(context.getResources().getString(R.string.mydiscuss));
        frg_myDiscuss = new Frg_MyDiscuss();
        f.setFragment(frg_myDiscuss);
        forumViewPagerModels.add(f);

        ForumViewPagerModel f1 = new ForumViewPagerModel();
        f1.setTitle(context.getResources().getString(R.string.forum_page_one));
        frg_allDiscuss = new Frg_AllDiscuss();
        f1.setFragment(frg_allDiscuss);
        forumViewPagerModels.add(f1);

        return forumViewPagerModels;
    }

    public void OnCreateOrders(){


        // Observable.just receives an already built value, so the fragments are created on the
        // calling thread before subscribeOn has any effect. Only delivery to OnCreateFrags goes
        // through the main-thread scheduler.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collecting the disposable lets onDestroy cancel delivery if the screen
                        // goes away first.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {
                        disscuss_view.OnCreateFrags(forumViewPagerModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }
}

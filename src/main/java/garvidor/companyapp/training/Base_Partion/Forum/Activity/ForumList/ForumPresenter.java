/*
 * Builds the three pages of the forum pager and hands them to a ForumView. OnCreateOrders creates
 * one ForumViewPagerModel per page, each with a localized title and a new fragment. It wraps the
 * list in an Observable and delivers it on the main thread to OnCreateFrags. The subscription is
 * held in a CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.R;

public class ForumPresenter {

    private ForumView actForumView;
    private Context context;
    private CompositeDisposable compositeDisposable;

    private Frg_Forum_First frg_forum_first;
    private Frg_Forum_Second frg_forum_second;
    private Frg_Forum_Third frg_forum_third;

    public ForumPresenter(ForumView actForumView, Context context) {
        this.actForumView = actForumView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }


    // Pages are added in reverse order so the first page ends up at index 2
    private List<ForumViewPagerModel> forumViewPagerModels() {
        // The fragments are stored in fields as well as in the models, and each call replaces them
        // with new instances.
        List<ForumViewPagerModel> forumViewPagerModels = new ArrayList<>();

        ForumViewPagerModel third = new ForumViewPagerModel();
        // Titles are read from string resources through the given context, so that context must
        // still be valid when this runs.
        third.setTitle(context.getResources().getString(R.string.forum_page_three));
        frg_forum_third = new Frg_Forum_Third();
        third.setFragment(frg_forum_third);
        forumViewPagerModels.add(third);

        ForumViewPagerModel second = new ForumViewPagerModel();
        second.setTitle(context.getResources().getString(R.string.forum_page_two));
        frg_forum_second = new Frg_Forum_Second();
        second.setFragment(frg_forum_second);
        forumViewPagerModels.add(second);

        ForumViewPagerModel first = new ForumViewPagerModel();
        first.setTitle(context.getResources().getString(R.string.forum_page_one));
        frg_forum_first = new Frg_Forum_First();
        first.setFragment(frg_forum_first);
        forumViewPagerModels.add(first);

        return forumViewPagerModels;
    }

    public void OnCreateOrders() {
        // Observable.just receives a list that is already built, so the fragments are created on
        // the calling thread. subscribeOn(io) moves only the subscription, and the single list is
        // delivered on the main thread.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy can cancel the delivery if the activity is
                        // destroyed first.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {
                        actForumView.OnCreateFrags(forumViewPagerModels);
                    }

                    // Any error is dropped without reaching the view.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    public void onDestroy() {

        // Once disposed, the composite disposes anything added to it later, so a later
        // OnCreateOrders call would not reach the view.
        compositeDisposable.dispose();
    }
}

/*
 * Builds the four pages of the hashtag result pager and hands them to the view.
 * forumViewPagerModels creates, in a fixed order, one model per page with a localized title, a new
 * fragment and a tab icon. OnCreateOrders wraps that list in an RxJava Observable and delivers it
 * on the main thread to ListHashtagView.OnCreateFrags. The subscription is kept in a
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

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
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.R;

public class ListHashtagPresenter  {
    private ListHashtagView hashtagView;
    private Context context;
    /**
     * These fields point at the fragments from the latest forumViewPagerModels call; each call
     * replaces them with new instances.
     */
    private Frg_Hashtag_channel frg_hashtag_channel;
    private Frg_Hashtag_Train frg_hashtag_train;
    private Frg_Hashtag_Forum frg_hashtag_forum;
    private Frg_Hashtag_File frg_hashtag_file;

    public ListHashtagPresenter(ListHashtagView hashtagView, Context context) {
        this.hashtagView = hashtagView;
        this.context = context;
        // Created here, before any OnCreateOrders call, so onSubscribe always has a composite to
        // add to.
        compositeDisposable=new CompositeDisposable();
    }

    /**
     * The list order fixes the page indices that Act_List_hashtag casts by (0 train, 1 channel, 2
     * forum, 3 file). Reordering these blocks breaks those casts.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> list = new ArrayList<>();

        ForumViewPagerModel forumViewPagerModel_train = new ForumViewPagerModel();
        forumViewPagerModel_train.setTitle(context.getResources().getString(R.string.train));
        frg_hashtag_train = new Frg_Hashtag_Train();
        forumViewPagerModel_train.setFragment(frg_hashtag_train);
        forumViewPagerModel_train.setImg(R.drawable.ic_files_tab);
        list.add(forumViewPagerModel_train);

        ForumViewPagerModel forumViewPagerModel_channel = new ForumViewPagerModel();
        forumViewPagerModel_channel.setTitle(context.getResources().getString(R.string.channel_post));
        frg_hashtag_channel = new Frg_Hashtag_channel();
        forumViewPagerModel_channel.setFragment(frg_hashtag_channel);
        forumViewPagerModel_channel.setImg(R.drawable.ic_channel_tab);
        list.add(forumViewPagerModel_channel);

        ForumViewPagerModel forumViewPagerModel_talar = new ForumViewPagerModel();
        forumViewPagerModel_talar.setTitle(context.getResources().getString(R.string.talar));
        frg_hashtag_forum = new Frg_Hashtag_Forum();
        forumViewPagerModel_talar.setFragment(frg_hashtag_forum);
        forumViewPagerModel_talar.setImg(R.drawable.ic_bahoosh_tab);
        list.add(forumViewPagerModel_talar);

        ForumViewPagerModel forumViewPagerModel_file = new ForumViewPagerModel();
        forumViewPagerModel_file.setTitle(context.getResources().getString(R.string.trains_file));
        frg_hashtag_file = new Frg_Hashtag_File();
        forumViewPagerModel_file.setFragment(frg_hashtag_file);
        forumViewPagerModel_file.setImg(R.drawable.ic_files_tab);
        list.add(forumViewPagerModel_file);


        return list;
    }

    private CompositeDisposable compositeDisposable;

    public void OnCreateOrders() {
        // Observable.just receives an already built list, so the fragments are created on the
        // calling thread. observeOn(mainThread) then delivers onNext as a later main-thread task,
        // so OnCreateFrags runs after OnCreateOrders has returned.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel a delivery that has not yet run.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {
                        // Called once, with the complete four-item list.
                        hashtagView.OnCreateFrags(forumViewPagerModels);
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
        // A disposed CompositeDisposable disposes anything added later, so an OnCreateOrders call
        // after this delivers nothing.
        compositeDisposable.dispose();
    }
}

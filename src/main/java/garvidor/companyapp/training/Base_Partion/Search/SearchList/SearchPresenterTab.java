/*
 * Builds the list of search tabs for Act_Search and hands it back through
 * SearchTabView.OnCreateFrags. Each tab pairs a title from string resources with a fragment
 * created with the current search text. The tabs come in a fixed order: product, file, fasl,
 * train. Act_Search depends on that order: it removes index 0 when the shop config is off, and it
 * opens index 3, or 2 after the removal.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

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
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.R;

public class SearchPresenterTab {

    private SearchTabView searchView;
    private Context context;
    private CompositeDisposable compositeDisposable;

    public SearchPresenterTab(SearchTabView searchView, Context context) {
        this.searchView = searchView;
        this.context = context;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void OnCreateOrders(String text) {

        // Observable.just takes an already built value, so the list and its fragments are created
        // on the calling thread before subscribing. observeOn delivers onNext on the main thread,
        // possibly after this method returns.
        Observable.just(forumViewPagerModels(text)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<List<ForumViewPagerModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {

                // Runs once, with the four-item list.
                searchView.OnCreateFrags(forumViewPagerModels);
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
     * The order here fixes the tab indices Act_Search relies on: 0 product, 1 file, 2 fasl, 3
     * train.
     */
    private List<ForumViewPagerModel> forumViewPagerModels(String value_search) {
        List<ForumViewPagerModel> forumViewPagerModels = new ArrayList<>();
        ForumViewPagerModel forumViewPagerModel = new ForumViewPagerModel();
        forumViewPagerModel.setTitle(context.getResources().getString(R.string.Search_product));
        forumViewPagerModel.setFragment(Frg_Product.newInstance(value_search));
        forumViewPagerModels.add(forumViewPagerModel);

        ForumViewPagerModel forumViewPagerModel2 = new ForumViewPagerModel();
        forumViewPagerModel2.setTitle(context.getResources().getString(R.string.Search_file));
        forumViewPagerModel2.setFragment(Frg_File.newInstance(value_search));
        forumViewPagerModels.add(forumViewPagerModel2);

        ForumViewPagerModel forumViewPagerModel3 = new ForumViewPagerModel();
        forumViewPagerModel3.setTitle(context.getResources().getString(R.string.Search_fasl));
        forumViewPagerModel3.setFragment(Frg_Fasl.newInstance(value_search));
        forumViewPagerModels.add(forumViewPagerModel3);

        ForumViewPagerModel forumViewPagerModel4 = new ForumViewPagerModel();
        forumViewPagerModel4.setTitle(context.getResources().getString(R.string.Search_train));
        forumViewPagerModel4.setFragment(Frg_Train.newInstance(value_search));
        forumViewPagerModels.add(forumViewPagerModel4);
        return forumViewPagerModels;
    }

    public void onDestroy() {

        // Disposing cancels a delivery to OnCreateFrags that is still pending when the screen is
        // torn down.
        compositeDisposable.dispose();
    }

}

/*
 * Pager adapter over a fixed list of ForumViewPagerModel tabs (forum, discussions, hashtag results,
 * search, training, profile). Each page is the model's fragment and its title is the model's title.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public class ViewPager_Forum extends FragmentPagerAdapter {

    private final List<ForumViewPagerModel> fragmentList;

    public ViewPager_Forum(FragmentManager fm, List<ForumViewPagerModel> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).getTitle();
    }

    public List<ForumViewPagerModel> getFragmentList() {
        return fragmentList;
    }

    /**
     * Removes the pages that fm kept in pager from before a rotation. A new adapter's models do not hold them, yet
     * the adapter would find them by their tags and show them instead of its own pages.
     */
    public static void dropRestoredPages(FragmentManager fm, View pager) {
        FragmentTransaction stale = fm.beginTransaction();
        for (Fragment page : fm.getFragments())
            if (page.getId() == pager.getId()) stale.remove(page);
        stale.commitNowAllowingStateLoss();
    }
}

/*
 * Serves pages straight from the list it is given. The list is kept, not copied, so its size and
 * order must stay as they were when the adapter was set.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

/** Pages of the user's favourites: one Frg_User_Favorite per tab, titled with the tab's title. */
public class Adapter_UserFavoriteTab extends FragmentStatePagerAdapter {
    private final List<UserFavoriteViewPagerModel> list;

    public Adapter_UserFavoriteTab(FragmentManager fm, List<UserFavoriteViewPagerModel> list) {
        // Only the page on screen reaches the resumed state; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the fragment stored in the model, not a new one.
        return list.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}

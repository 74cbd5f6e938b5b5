/*
 * Forum tab with the most viewed topics first.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Frg_Forum_Second extends Frg_Forum_List {

    @Override
    protected String sort() {
        // Sort key that Frg_Forum_List sends in each getList request.
        return "most_viewed";
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_second(this);
    }

    @Override
    protected void setLoaded(boolean loaded) {
        // Called with true on every page response.
        sharedPreference.setFrgForumSecond(loaded);
    }
}

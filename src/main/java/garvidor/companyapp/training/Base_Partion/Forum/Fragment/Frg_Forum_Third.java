/*
 * Forum tab with the most answered topics first.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Frg_Forum_Third extends Frg_Forum_List {

    @Override
    protected String sort() {
        // Sort key that Frg_Forum_List sends in each getList request.
        return "most_answered";
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_third(this);
    }

    @Override
    protected void setLoaded(boolean loaded) {
        // Called with true on every page response.
        sharedPreference.setFrgForumThird(loaded);
    }
}

/*
 * Forum tab with the newest topics first.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Frg_Forum_First extends Frg_Forum_List {

    @Override
    protected String sort() {
        // Sort key that Frg_Forum_List sends in each getList request.
        return "newest";
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_first(this);
    }

    /** The tab Act_Forum opens on. */
    @Override
    protected boolean loadOnCreate() {
        return true;
    }

    @Override
    protected void setLoaded(boolean loaded) {
        // Stored in shared preferences; Frg_Forum_List calls this with true on every page
        // response.
        sharedPreference.setFrgForumFirst(loaded);
    }
}

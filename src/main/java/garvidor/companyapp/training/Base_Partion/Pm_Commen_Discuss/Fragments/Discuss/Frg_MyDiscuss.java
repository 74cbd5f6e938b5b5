/*
 * The user's own discussions.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Frg_MyDiscuss extends Frg_Discuss_List {

    @Override
    protected int mine() {
        // Without a loadOnCreate override, this tab loads only once initi_list is called.
        return 1;
    }

    /**
     * Uses inject_Myquestion, not inject_question, to fill retrofitInterface before the presenter
     * is built.
     */
    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_Myquestion(this);
    }

    @Override
    protected void setLoaded(boolean loaded) {
        sharedPreference.set_frg_mydiscuss(loaded);
    }
}

/*
 * Everyone's discussions.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Frg_AllDiscuss extends Frg_Discuss_List {

    @Override
    protected int mine() {
        // Also passed to Adapter_Discuss for both of its int arguments.
        return 0;
    }

    /**
     * Must fill retrofitInterface before onCreateView builds the presenter, which reads it right
     * after this call.
     */
    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_question(this);
    }

    /** The tab Act_Discuss opens on. */
    @Override
    protected boolean loadOnCreate() {
        return true;
    }

    @Override
    protected void setLoaded(boolean loaded) {
        // Kept in shared preferences under this tab's own flag.
        sharedPreference.set_frg_alldiscuss(loaded);
    }
}

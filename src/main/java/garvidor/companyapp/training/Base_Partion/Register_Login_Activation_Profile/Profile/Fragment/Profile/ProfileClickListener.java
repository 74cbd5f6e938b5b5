/*
 * Holds a fragment and an action index that are both fixed at construction. Each click calls the
 * matching static handler on Frg_Profile with that fragment and the clicked view. Indexes 0, 1 and
 * 2 each have a case; any other value, including a negative one, goes to onClickDefault.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;

// Dispatches clicks to one of the fragment's handlers, chosen by index
public final class ProfileClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final Frg_Profile profileFragment;

    public ProfileClickListener(Frg_Profile frg_Profile, int i) {
        this.actionIndex = i;
        this.profileFragment = frg_Profile;
    }

    @Override
    public final void onClick(View view) {
        // A single listener class covers several buttons; an instance never changes its action, so
        // each button needs its own instance.
        switch (this.actionIndex) {
            case 0:
                Frg_Profile.onClickCase0(this.profileFragment, view);
                return;
            case 1:
                Frg_Profile.onClickCase1(this.profileFragment, view);
                return;
            case 2:
                Frg_Profile.onClickCase2(this.profileFragment, view);
                return;
            default:
                Frg_Profile.onClickDefault(this.profileFragment, view);
                return;
        }
    }
}

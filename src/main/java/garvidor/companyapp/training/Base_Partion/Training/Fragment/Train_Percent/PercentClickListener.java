/*
 * Routes a click to one of two static handlers on Frg_Training_Percent, chosen by mode, passing
 * the fragment and the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent;

import android.view.View;

public final class PercentClickListener implements View.OnClickListener {
  public final int mode;

  public final Frg_Training_Percent fragment;

  public PercentClickListener(Frg_Training_Percent fragment, int mode) {
    this.mode = mode;

    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Only mode 0 reaches onFirstClick; any other value, negative included, goes to
    // onDefaultClick.
    switch (mode) {
      case 0: {
        Frg_Training_Percent.onFirstClick(fragment, v);
        return;
      }
      default: {
        Frg_Training_Percent.onDefaultClick(fragment, v);
        return;
      }
    }
  }
}

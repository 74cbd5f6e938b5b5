/*
 * Forwards a click to one of two static handlers on Frg_Training. The handler is chosen by the
 * selector fixed at construction.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.view.View;

public final class TrainingClickListener implements View.OnClickListener {
  // 0 selects the first handler, anything else the second
  public final int selector;

  public final Frg_Training training;

  public TrainingClickListener(Frg_Training training, int selector) {
    this.selector = selector;
    this.training = training;
  }

  @Override
  public final void onClick(View p0) {
    // Any selector except 0, for example 1 or -1, goes to onOtherViewClick. Both handlers receive
    // the same training instance and the clicked view.
    switch (selector) {
      case 0:
      Frg_Training.onFirstViewClick(training, p0);
      return;
      default:
      Frg_Training.onOtherViewClick(training, p0);
      return;
    }
  }
}

/*
 * Routes a click to one of three static handlers on FullScreenActivity, passing the activity
 * captured at construction and the clicked view.
 */
package mediaplayer;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;

public final class FullScreenClickListener implements View.OnClickListener {
  /**
   * 0 and 1 pick the first two handlers; any other value picks the third.
   */
  public final int kind;
  public final FullScreenActivity activity;
  public FullScreenClickListener(FullScreenActivity activity, int kind) {this.kind = kind;this.activity = activity;}
  @Override public final void onClick(View view) {
    switch (kind) {
      case 0:
      FullScreenActivity.onFirstViewClick(activity, view);
      return;
      case 1:
      FullScreenActivity.onSecondViewClick(activity, view);
      return;
      default:
      FullScreenActivity.onThirdViewClick(activity, view);
      return;
    }
  }
}

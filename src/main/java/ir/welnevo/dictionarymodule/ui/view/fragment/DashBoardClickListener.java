/*
 * Routes a click to one of seven static handlers on DashBoardFragment, chosen by kind. Each
 * handler gets the fragment captured at construction plus the clicked view.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.view.View;

public final class DashBoardClickListener implements View.OnClickListener {
  /**
   * Values 0 to 5 pick their own handler; 6 or any other value, negatives included, falls to the
   * seventh.
   */
  public final int kind;
  public final DashBoardFragment fragment;
  public DashBoardClickListener(DashBoardFragment fragment, int kind) {this.kind = kind;this.fragment = fragment;}
  @Override public final void onClick(View view) {
    switch (kind) {
      case 0:
      DashBoardFragment.onFirstViewClick(fragment, view);
      return;
      case 1:
      DashBoardFragment.onSecondViewClick(fragment, view);
      return;
      case 2:
      DashBoardFragment.onThirdViewClick(fragment, view);
      return;
      case 3:
      DashBoardFragment.onFourthViewClick(fragment, view);
      return;
      case 4:
      DashBoardFragment.onFifthViewClick(fragment, view);
      return;
      case 5:
      DashBoardFragment.onSixthViewClick(fragment, view);
      return;
      default:
      DashBoardFragment.onSeventhViewClick(fragment, view);
      return;
    }
  }
}

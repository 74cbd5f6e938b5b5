/*
 * Routes a touch event to DashBoardFragment or Act_Main and returns that handler's result, which
 * tells Android whether the touch was consumed.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.view.MotionEvent;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

public final class DashBoardTouchListener implements View.OnTouchListener {
  /**
   * 0 expects target to be a DashBoardFragment; any other value casts it to Act_Main.
   */
  public final int kind;
  public final Object target;
  public DashBoardTouchListener(Object target, int kind) {this.kind = kind;this.target = target;}
  @Override public final boolean onTouch(View view, MotionEvent event) {
    switch (kind) {
      case 0:
      return DashBoardFragment.onViewTouch((DashBoardFragment)target, view, event);
      default:
      return Act_Main.onViewTouch((Act_Main)target, view, event);
    }
  }
}

/*
 * Routes a click to one of two static fragment handlers, passing the stored fragment and the
 * clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Reagent;

import android.view.View;

public final class ReagentClickListener implements View.OnClickListener {
  // selects which fragment handler runs on click
  public final int listenerType;
  public final Frg_Reagent fragment;

  public ReagentClickListener(Frg_Reagent fragment, int listenerType) {
      this.fragment = fragment;
      this.listenerType = listenerType;
  }

  @Override
  public final void onClick(View view) {
      // Only 0 selects onClickPrimary; every other value, negative ones included, falls to
      // onClickSecondary.
      switch (this.listenerType) {
      case 0:
          Frg_Reagent.onClickPrimary(this.fragment, view);
          break;
      default:
          Frg_Reagent.onClickSecondary(this.fragment, view);
      }
  }
}

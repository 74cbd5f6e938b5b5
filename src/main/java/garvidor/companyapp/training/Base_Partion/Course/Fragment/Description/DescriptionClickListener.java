/*
 * Dispatches a view click to a static handler on Frg_Description, passing the target fragment and
 * the clicked view; the id fixed at construction picks which handler.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import android.view.View;

// Forwards a click to one of two Frg_Description handlers, chosen by id.
public final class DescriptionClickListener implements View.OnClickListener {
  public final int id;

  public final Frg_Description target;

  public DescriptionClickListener(Frg_Description target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View p0) {
    switch (id) {
      case 0: {
        Frg_Description.onClickKindZero(target, p0);
        break;
      }
      // Any id other than 0, negative ones included, takes this branch.
      default: {
        Frg_Description.onClickOther(target, p0);
        break;
      }
    }
  }
}

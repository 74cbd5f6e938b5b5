/*
 * Turns a tap on a view of an address row into checking that row's radio button, whatever `kind`
 * holds, which fires the radio listener that `Adapter_Address_List` sets. A tap on an already
 * checked row changes nothing.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  public final int kind;

  public final Adapter_Address_List.ItemViewHolder holder;

  public ItemClickListener(Adapter_Address_List .ItemViewHolder holder,int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // Both branches do the same thing, so `kind` 0 and every other value behave alike.
    switch (kind) {
      case 0:
        if (!holder.rb_check.isChecked()) {
          holder.rb_check.setChecked(true);
        }
        break;
      default:
        if (!holder.rb_check.isChecked()) {
          holder.rb_check.setChecked(true);
        }
        break;
    }
  }
}

package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_Pay_Cafebazaar;

/**
 * Click dispatcher shared by adapters: forwards a row click to the adapter's static handler chosen
 * by mode (0: edit an address of Adapter_Address_List, 12: pay a Cafebazaar product of
 * Adapter_Pay_Cafebazaar).
 */
public final class AdapterClickListener implements View.OnClickListener {
  public final Object target;
  public final int position;
  public final int mode;

  public AdapterClickListener(Object target, int position, int mode) {
    this.target = target;
    this.position = position;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        Adapter_Address_List.editAddress((Adapter_Address_List) target, position, view);
        break;
      case 12:
        Adapter_Pay_Cafebazaar.onPayClick((Adapter_Pay_Cafebazaar) target, position, view);
        break;
      default:
        break;
    }
  }
}

/*
 * Routes a view click to one of two static handlers on the product activity, picked by the integer
 * given at construction.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.view.View;

public final class ShopProductSingleClickListener implements View.OnClickListener {
	public final int clickType;
	public final Act_ShopProductSingle activity;

	public ShopProductSingleClickListener(Act_ShopProductSingle act_ShopProductSingle, int i) {
		this.clickType = i;
		this.activity = act_ShopProductSingle;
	}

	// Forwards the click to the activity handler chosen by clickType.
	@Override
	public final void onClick(View view) {
		// Only 0 selects the first handler; every other value, including negative ones, falls to
		// the default branch.
		switch (this.clickType) {
			case 0:Act_ShopProductSingle.onFirstViewClick(this.activity, view);
				return;
			default:Act_ShopProductSingle.onSecondViewClick(this.activity, view);
				return;
		}
	}
}

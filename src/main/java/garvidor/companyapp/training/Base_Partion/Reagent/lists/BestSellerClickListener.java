/*
 * Routes a click to one of two static handlers on Frg_Best_Seller, chosen by the index fixed when
 * the listener is built, so one listener class can serve two different views.
 */
package garvidor.companyapp.training.Base_Partion.Reagent.lists;

import android.view.View;

public final class BestSellerClickListener implements View.OnClickListener {
    public final int index;
    public final Frg_Best_Seller bestSeller;

    public BestSellerClickListener(Frg_Best_Seller bestSeller, int index) {
        this.index = index;
        this.bestSeller = bestSeller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // index 0 selects the first handler, any other value the second
        switch (index)
        {
            case 0:
                // The fragment is passed in explicitly because the handlers are static, and the
                // clicked view goes along with it.
                Frg_Best_Seller.onFirstViewClicked(bestSeller, view);
                break;
            default:
                Frg_Best_Seller.onOtherViewClicked(bestSeller, view);
        }

    }
}

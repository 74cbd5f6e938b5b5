/*
 * Sends a view click to one of two static Adapter_Froum_Single handlers, passing the stored
 * adapter and the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

public final class SingleForumClickListener implements View.OnClickListener {
   public final /* synthetic */ int kind;

   public final /* synthetic */ Adapter_Froum_Single adapter;

   public /* synthetic */ SingleForumClickListener(Adapter_Froum_Single single, int i) {
      this.kind = i;
      this.adapter = single;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 runs the login handler; every other value runs the dismiss handler.
      switch (this.kind) {
         case 0:
            Adapter_Froum_Single.invokeLoginClick(this.adapter, view);
            return;
         default:
            Adapter_Froum_Single.invokeDismissDialog(this.adapter, view);
            return;
      }
   }
}

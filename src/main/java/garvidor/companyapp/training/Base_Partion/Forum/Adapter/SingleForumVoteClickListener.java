/*
 * Forwards a tap on a forum row's vote control to a static Adapter_Froum_Single handler, passing
 * the adapter, row position and holder fixed at construction, plus the tapped view.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

public final class SingleForumVoteClickListener implements View.OnClickListener {
   public final /* synthetic */ int kind;

   public final /* synthetic */ Adapter_Froum_Single adapter;
   public final /* synthetic */ int position;
 public final /* synthetic */ Adapter_Froum_Single.ItemViewHolder holder;

   /**
    * Argument order is adapter, position, holder, then kind, so the two ints are easy to swap by
    * mistake.
    */
   public /* synthetic */ SingleForumVoteClickListener(Adapter_Froum_Single single, int i, Adapter_Froum_Single.ItemViewHolder holder, int i1) {
      this.kind = i1;
      this.adapter = single;
      this.position = i;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 calls the like handler; any other value calls the dislike handler.
      switch (this.kind) {
         case 0:
            Adapter_Froum_Single.invokeLikeClick(this.adapter, this.position, this.holder, view);
            return;
         default:
            Adapter_Froum_Single.invokeDislikeClick(this.adapter, this.position, this.holder, view);
            return;
      }
   }
}

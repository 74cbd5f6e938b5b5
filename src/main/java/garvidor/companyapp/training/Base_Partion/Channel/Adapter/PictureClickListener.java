/*
 * Forwards a click on a picture item to one of two static handlers of Adapter_Single_Channel. It
 * hands over the adapter, the item position and the picture view holder captured when the listener
 * was created.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

public final class PictureClickListener implements View.OnClickListener {
    public final Adapter_Single_Channel channel;
    public final int position;
    public final Adapter_Single_Channel.ViewHolderPicture holder;

    // Selects which handler of the adapter this listener calls
    public final int type;

    public PictureClickListener(Adapter_Single_Channel channel, int position, Adapter_Single_Channel.ViewHolderPicture holder, int type) {
        this.type = type;
        this.channel = channel;
        this.position = position;
        this.holder = holder;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Adapter_Single_Channel.onPictureClick(this.channel, this.position, this.holder, view);
                return;
            // Every type other than 0, not only 1, goes to the secondary handler.
            default:
                Adapter_Single_Channel.onPictureSecondaryClick(this.channel, this.position, this.holder, view);
                return;
        }
    }
}

/*
 * Forwards a click on a video item to one of two static handlers of Adapter_Single_Channel. It
 * hands over the adapter, the item position and the video view holder captured when the listener
 * was created.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

public final class VideoClickListener implements android.view.View.OnClickListener {
    public final Adapter_Single_Channel channel;
    public final int position;
    public final Adapter_Single_Channel.ViewHolderVideo holder;

    // Selects which handler of the adapter this listener calls
    public final int type;

    public VideoClickListener(Adapter_Single_Channel channel, int position, Adapter_Single_Channel.ViewHolderVideo holder, int type) {
        this.type = type;
        this.channel = channel;
        this.position = position;
        this.holder = holder;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Adapter_Single_Channel.onVideoClick(this.channel, this.position, this.holder, view);
                return;
            // Every type other than 0, not only 1, goes to the secondary handler.
            default:
                Adapter_Single_Channel.onVideoSecondaryClick(this.channel, this.position, this.holder, view);
                return;
        }
    }
}

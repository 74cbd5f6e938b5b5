/*
 * Per-item tap handler for Adapter_Support. The position captured at construction is passed, with
 * the view, to one of five static handlers picked by the action code.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class SupportPositionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Adapter_Support value;
    public final int position;

    public SupportPositionClickListener(Adapter_Support adapter, int itemPosition, int actionType) {
        this.action = actionType;
        this.value = adapter;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        // The position is final, so each click reports the index given when the listener was
        // built. Codes 0 to 3 are explicit; anything else goes to openImageViewer.
        switch (action) {
            case 0:
                Adapter_Support.stopServiceAndPlayVoice(this.value, position, view);
                break;
            case 1:
                Adapter_Support.playVoiceComment(this.value, position, view);
                break;
            case 2:
                Adapter_Support.openVideoPlayer(this.value, position, view);
                break;
            case 3:
                Adapter_Support.openFileExternally(this.value, position, view);
                break;
            default:
                Adapter_Support.openImageViewer(this.value, position, view);
        }
    }
}

/*
 * Click listener that stores an adapter, an item position and an action code once. On each tap it
 * hands the adapter, the position and the view to one of five static Adapter_Support_Answer
 * handlers.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class AnswerPositionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Adapter_Support_Answer value;
    public final int position;

    public AnswerPositionClickListener(Adapter_Support_Answer adapter, int itemPosition, int actionType) {
        this.action = actionType;
        this.value = adapter;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 select stopServiceAndPlayVoice, playVoice, openVideo and openFile in that
        // order. Every other code, such as 4 or -1, falls through to openImage.
        switch (action) {
            case 0:
                Adapter_Support_Answer.stopServiceAndPlayVoice(this.value, position, view);
                break;
            case 1:
                Adapter_Support_Answer.playVoice(this.value, position, view);
                break;
            case 2:
                Adapter_Support_Answer.openVideo(this.value, position, view);
                break;
            case 3:
                Adapter_Support_Answer.openFile(this.value, position, view);
                break;
            default:
                Adapter_Support_Answer.openImage(this.value, position, view);
        }
    }
}

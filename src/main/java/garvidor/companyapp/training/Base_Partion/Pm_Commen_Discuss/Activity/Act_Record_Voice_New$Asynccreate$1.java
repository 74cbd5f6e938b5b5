/*
 * Completion listener for playback started from Act_Record_Voice_New.Asynccreate. When a clip
 * ends, it stops and frees the outer activity's player, clears that reference, and restores the
 * play label and icon.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.media.MediaPlayer;

import garvidor.companyapp.training.R;

class Act_Record_Voice_New$Asynccreate$1 implements MediaPlayer.OnCompletionListener {
    public  final Act_Record_Voice_New.Asynccreate asyncCreate;
    public Act_Record_Voice_New$Asynccreate$1(Act_Record_Voice_New.Asynccreate asynccreate) {
        asyncCreate = asynccreate;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Teardown is skipped when no player is held, but the timer callback below is removed
        // either way.
        if (asyncCreate.outer.mediaPlayer != null) {
            asyncCreate.outer.mediaPlayer.stop();
            asyncCreate.outer.mediaPlayer.release();
            asyncCreate.outer.mediaPlayer = null;
            asyncCreate.outer.tv_play.setText("پخش صدا");
            asyncCreate.outer.iv_play.setImageDrawable(asyncCreate.outer.getResources().getDrawable(R.drawable.ic_play_white_18dp));
        }
        // Removing the callback stops the handler from running the timer task again after playback
        // has finished.
        Act_Record_Voice_New.handler(asyncCreate.outer).removeCallbacks(Act_Record_Voice_New.timerTask(asyncCreate.outer));
    }
}

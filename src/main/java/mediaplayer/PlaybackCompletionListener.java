/*
 * Sends a MediaPlayer completion event to the onPlayerCompletion handler of one of four owner
 * types, passing the owner object and the finished player.
 */
package mediaplayer;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;
import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

import garvidor.companyapp.training.Base_Partion.Channel.Adapter.PlayerProvider;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  /**
   * 0 is FullScreenActivity, 1 is ExamFragment, 2 is DashBoardFragment, and any other value is
   * PlayerProvider. Target is cast to that type, so a mismatch throws ClassCastException when
   * playback ends.
   */
  public final int kind;
  public final Object target;
  public PlaybackCompletionListener(Object target, int kind) {this.kind = kind;this.target = target;}
  @Override public final void onCompletion(MediaPlayer player) {
    switch (kind) {
      case 0:
      FullScreenActivity.onPlayerCompletion((FullScreenActivity)target, player);
      return;
      case 1:
      ExamFragment.onPlayerCompletion((ExamFragment)target, player);
      return;
      case 2:
      DashBoardFragment.onPlayerCompletion((DashBoardFragment)target, player);
      return;
      default:
      PlayerProvider.onPlayerCompletion((PlayerProvider)target, player);
      return;
    }
  }
}

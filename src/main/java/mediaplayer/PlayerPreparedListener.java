/*
 * Forwards a MediaPlayer's prepared event to FullScreenActivity or DashBoardFragment, together
 * with the owner object captured at construction.
 */
package mediaplayer;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
  /**
   * 0 casts target to FullScreenActivity; any other value casts it to DashBoardFragment.
   */
  public final int kind;
  public final Object target;
  public PlayerPreparedListener(Object target, int kind) {this.kind = kind;this.target = target;}
  @Override public final void onPrepared(MediaPlayer player) {
    switch (kind) {
      case 0:
      FullScreenActivity.onPlayerPrepared((FullScreenActivity)target, player);
      return;
      default:
      DashBoardFragment.onPlayerPrepared((DashBoardFragment)target, player);
      return;
    }
  }
}

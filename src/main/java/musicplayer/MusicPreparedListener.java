/*
 * Shared prepared-listeners that send a MediaPlayer's ready event to a static onPlayerPrepared in
 * one of two BeatBox classes, passing only the player.
 */
package musicplayer;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.utils.music_manager.BeatBox;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
  /**
   * 0 selects the barexamlibrary BeatBox; any other value selects the dictionary module's BeatBox.
   */
  public final int kind;
  public MusicPreparedListener(int kind) {this.kind = kind;}
  public static final MusicPreparedListener BEAT_BOX = new MusicPreparedListener(0);
  public static final MusicPreparedListener DICTIONARY_BEAT_BOX = new MusicPreparedListener(1);
  @Override public final void onPrepared(MediaPlayer player) {
    switch (kind) {
      case 0:
      BeatBox.onPlayerPrepared(player);
      return;
      default:
      ir.welnevo.dictionarymodule.utils.music_manager.BeatBox.onPlayerPrepared(player);
      return;
    }
  }
}

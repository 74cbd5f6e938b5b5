package ir.welnevo.dictionarymodule.utils.music_manager

import android.content.Context
import android.media.MediaPlayer

/**
 * The module's sound helper; its players are started through
 * musicplayer.MusicPreparedListener.DICTIONARY_BEAT_BOX once prepared.
 */
class BeatBox(private val context: Context) {

    companion object {
        @JvmStatic
        fun onPlayerPrepared(player: MediaPlayer) {
            player.start()
        }
    }
}

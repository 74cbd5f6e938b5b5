/*
 * Drives a caller-owned MediaPlayer through reset, data source and async prepare. The start
 * callback sits in a companion field shared by all instances, so a newer play replaces a pending
 * one.
 */
package com.garvidor.barexamlibrary.utils.music_manager

import android.media.AudioManager
import android.media.MediaPlayer
import musicplayer.MusicPreparedListener

// Plays a sound from its url on the given player; it starts once prepared, then [onStarted] runs
class BeatBox {

    fun play(
        mediaPlayer: MediaPlayer,
        url: String,
        onCompletionListener: MediaPlayer.OnCompletionListener,
        onStarted: () -> Unit
    ) {
        // reset returns the player to Idle, the only state that accepts setDataSource.
        mediaPlayer.reset()
        @Suppress("DEPRECATION")
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.setDataSource(url)
        startedCallback = onStarted
        mediaPlayer.setOnPreparedListener(MusicPreparedListener.BEAT_BOX)
        mediaPlayer.setOnCompletionListener(onCompletionListener)
        // a failed sound ends like a finished one
        mediaPlayer.setOnErrorListener { player, _, _ ->
            onCompletionListener.onCompletion(player)
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener and run it twice.
            true
        }
        mediaPlayer.prepareAsync()
    }

    fun stop(mediaPlayer: MediaPlayer) {
        startedCallback = null
        try {
            mediaPlayer.reset()
        } catch (e: IllegalStateException) {
        }
    }

    companion object {
        private var startedCallback: (() -> Unit)? = null

        @JvmStatic
        fun onPlayerPrepared(mediaPlayer: MediaPlayer) {
            mediaPlayer.start()
            val callback = startedCallback
            // Cleared before the call, so each play's callback runs at most once.
            startedCallback = null
            callback?.invoke()
        }
    }
}

/*
 * Drives a VideoView-based player. onCreate reads the intent extras, wires three buttons and the
 * player callbacks through FullScreenClickListener and the mediaplayer listener classes, then
 * starts loading the URI. The static companion functions reach into the activity's private views
 * and its position field. That position is the shared state: it is restored from the saved bundle,
 * applied once the player is prepared, and reset on completion. Each path that starts or pauses
 * playback also updates the play/pause icon.
 */
package com.garvidor.barexamlibrary.ui.view.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.annotation.Keep
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.utils.base.BaseActivity
import com.garvidor.barexamlibrary.utils.tools.NetworkTools
import com.garvidor.barexamlibrary.utils.tools.ToastTools
import mediaplayer.FullScreenClickListener
import mediaplayer.PlaybackCompletionListener
import mediaplayer.PlayerPreparedListener
import org.koin.android.ext.android.inject

// Plays a video or a sound of the module full screen (extras url, type "video"|"sound", title)
@Keep
class FullScreenActivity : BaseActivity() {

    private val networkTools: NetworkTools by inject()
    private val toastTools: ToastTools by inject()

    private lateinit var videoView: VideoView
    private lateinit var prgLoading: ProgressBar
    private lateinit var btnPlayPause: ImageView
    private lateinit var txtTitle: TextView
    /**
     * Milliseconds to seek to once the player is prepared. 0 means start from the beginning,
     * because onPlayerPrepared only seeks when this is above 0.
     */
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_FULLSCREEN hides the status bar while this window is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.quiz_activity_full_screen)
        videoView = findViewById(R.id.videoView)
        prgLoading = findViewById(R.id.prgLoading)
        btnPlayPause = findViewById(R.id.btnPlayPause)
        txtTitle = findViewById(R.id.txtTitle)
        findViewById<View>(R.id.btnClose).setOnClickListener(FullScreenClickListener(this, 0))
        btnPlayPause.setOnClickListener(FullScreenClickListener(this, 1))
        findViewById<View>(R.id.btnReplay).setOnClickListener(FullScreenClickListener(this, 2))

        // A missing url extra becomes an empty string, which the check below treats as nothing to
        // play.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        // Any type other than "sound", including a missing one, plays as video with the title
        // hidden.
        val isSound = intent.getStringExtra(EXTRA_TYPE) == TYPE_SOUND
        txtTitle.text = intent.getStringExtra(EXTRA_TITLE)
        txtTitle.visibility = if (isSound) View.VISIBLE else View.GONE
        // With no url the activity finishes early. The return keeps the listeners and setVideoURI
        // below from running.
        if (url.isEmpty()) {
            finish()
            return
        }
        // Being offline only shows a toast. Loading still goes ahead and may then reach the error
        // listener.
        if (!networkTools.isConnected(this)) toastTools.toast(this, getString(R.string.quiz_error_network))
        // After recreation, such as a rotation, the offset stored by onSaveInstanceState comes
        // back; a fresh start gives 0.
        position = savedInstanceState?.getInt(KEY_POSITION, 0) ?: 0
        videoView.setOnPreparedListener(PlayerPreparedListener(this, 0))
        videoView.setOnCompletionListener(PlaybackCompletionListener(this, 0))
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // does not go on to call the completion listener.
        videoView.setOnErrorListener { _, _, _ ->
            prgLoading.visibility = View.GONE
            toastTools.toast(this, getString(R.string.quiz_error_unknown))
            true
        }
        // setVideoURI starts preparing in the background; the prepared listener set above runs
        // once the media is ready.
        videoView.setVideoURI(Uri.parse(url))
    }

    override fun onPause() {
        super.onPause()
        // Only a playing video is paused and its icon switched; a paused one is left alone. The
        // offset is not stored here, only in onSaveInstanceState.
        if (videoView.isPlaying) {
            videoView.pause()
            btnPlayPause.setImageResource(R.drawable.ic_play_notif)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current millisecond offset so onCreate can restore it after recreation.
        outState.putInt(KEY_POSITION, videoView.currentPosition)
    }

    /**
     * Toggles on the player's own isPlaying state rather than on a flag, so the icon shows play
     * while paused and pause while running.
     */
    private fun initPlayPause() {
        if (videoView.isPlaying) {
            videoView.pause()
            btnPlayPause.setImageResource(R.drawable.ic_play_notif)
        } else {
            videoView.start()
            btnPlayPause.setImageResource(R.drawable.ic_pause_notif)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TYPE = "type"
        const val EXTRA_TITLE = "title"
        const val TYPE_VIDEO = "video"
        const val TYPE_SOUND = "sound"
        private const val KEY_POSITION = "position"

        // close
        @JvmStatic
        fun onFirstViewClick(activity: FullScreenActivity, view: View) {
            activity.finish()
        }

        // play / pause
        @JvmStatic
        fun onSecondViewClick(activity: FullScreenActivity, view: View) {
            activity.initPlayPause()
        }

        // from the start
        @JvmStatic
        fun onThirdViewClick(activity: FullScreenActivity, view: View) {
            // Restarts from 0 even after completion. The position field is left as is, since it
            // only matters when the player is prepared again.
            activity.videoView.seekTo(0)
            activity.videoView.start()
            activity.btnPlayPause.setImageResource(R.drawable.ic_pause_notif)
        }

        @JvmStatic
        fun onPlayerPrepared(activity: FullScreenActivity, mediaPlayer: MediaPlayer) {
            activity.prgLoading.visibility = View.GONE
            // Seeks only to a saved offset above 0; for example, 12000 restored after a rotation
            // resumes twelve seconds in.
            if (activity.position > 0) activity.videoView.seekTo(activity.position)
            activity.videoView.start()
            activity.btnPlayPause.setImageResource(R.drawable.ic_pause_notif)
        }

        @JvmStatic
        fun onPlayerCompletion(activity: FullScreenActivity, mediaPlayer: MediaPlayer) {
            // Resetting to 0 keeps a later prepare from seeking back to the old offset.
            activity.position = 0
            activity.btnPlayPause.setImageResource(R.drawable.ic_play_notif)
        }
    }
}

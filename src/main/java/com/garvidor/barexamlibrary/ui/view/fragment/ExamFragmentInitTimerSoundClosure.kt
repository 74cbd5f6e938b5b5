/*
 * A TimerTask that refreshes the exam screen's sound display on each tick. run moves the work onto
 * the UI thread, where updateUI reads the fragment's media player to update the elapsed-time label
 * and waveform progress.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import com.garvidor.barexamlibrary.utils.extention.initConvertMillieToHMmSs
import java.util.TimerTask

class ExamFragmentInitTimerSoundClosure(
    private val fragment: ExamFragment
) : TimerTask() {

    override fun run() {
        // Skips the tick once the fragment has no activity, because requireActivity would throw.
        if (fragment.activity == null) return
        fragment.requireActivity().runOnUiThread(updateUI)
    }

    var updateUI = Runnable { updateSoundProgress(fragment) }

    companion object {
        // Shows the elapsed time of the playing sound and moves the waveform progress along
        private fun updateSoundProgress(fragment: ExamFragment) {
            // Guards the division below against a zero duration.
            if (fragment.mediaPlayer.duration > 0) {
                fragment.txtStartTimeSound.text =
                    fragment.mediaPlayer.currentPosition.initConvertMillieToHMmSs()

                // Multiplying before dividing keeps integer precision: a position of 30000 ms in
                // 120000 ms gives 3000000 / 120000 = 25.
                val p = fragment.mediaPlayer.currentPosition * 100
                fragment.visualizer.setProgress(p / fragment.mediaPlayer.duration)
            }
        }
    }
}

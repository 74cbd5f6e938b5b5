/*
 * Runs an exam over quizViewModel, fetching one question at a time. The reply's position and total
 * drive the counter, the previous button and whether "next" asks to finish. A tapped answer is
 * sent at once; if sending fails, the adapter returns to previousAnswerId, the last answer known
 * to be saved. The countdown keeps remainingMillis current and saves it in the instance state, so
 * a recreated view resumes the countdown instead of restarting it. Sound plays on the injected
 * mediaPlayer through beatBox, with playingSound and soundPaused as its state and soundTimer
 * refreshing the progress. Leaving the view cancels both timers and stops the sound.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Answer
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Question
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.ResponseQuizQuestionModel
import com.garvidor.barexamlibrary.data.model.response.set_quiz_question.ResponseSetQuizQuestionModel
import com.garvidor.barexamlibrary.interfaces.OnClickListener
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny
import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity
import com.garvidor.barexamlibrary.ui.view.adapter.answer_list.AnswerAdapter
import com.garvidor.barexamlibrary.ui.viewmodel.QuizViewModel
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.extention.initConvertMillieToHMmSs
import com.garvidor.barexamlibrary.utils.manager.DialogManager
import com.garvidor.barexamlibrary.utils.music_manager.BeatBox
import com.garvidor.barexamlibrary.utils.tools.GlideTools
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.ThrowableTools
import com.garvidor.barexamlibrary.utils.tools.ToastTools
import com.google.gson.Gson
import java.util.Timer
import mediaplayer.PlaybackCompletionListener
import org.koin.android.ext.android.inject

// The exam: one question at a time (the server's limit_count is its 0-based position), its answers,
// image, sound and video; each answer is sent at once; a countdown ends the exam when time is up.
@Keep
class ExamFragment : Fragment() {

    private val throwableTools: ThrowableTools by lazy(ExamFragmentSpecialInlinedInjectDefaultClosure(this, null, null))
    private val toastTools: ToastTools by lazy(ExamFragmentSpecialInlinedInjectDefaultClosure2(this, null, null))
    private val dialogManager: DialogManager by lazy(ExamFragmentSpecialInlinedInjectDefaultClosure3(this, null, null))
    private val gson: Gson by lazy(ExamFragmentSpecialInlinedInjectDefaultClosure4(this, null, null))
    private val handelErrorTools: HandelErrorTools by lazy(ExamFragmentSpecialInlinedInjectDefaultClosure5(this, null, null))
    private val answerAdapter: AnswerAdapter by lazy(ExamFragmentSpecialInlinedInjectDefaultClosure6(this, null, null))
    private val quizViewModel: QuizViewModel by lazy(ExamFragmentSpecialInlinedViewModelDefaultClosure(this, null, null))
    private val beatBox: BeatBox by inject()
    private val glideTools: GlideTools by inject()
    val mediaPlayer: MediaPlayer by inject()

    lateinit var txtStartTimeSound: TextView
    lateinit var visualizer: ProgressBar
    private lateinit var txtHeader: TextView
    private lateinit var txtTimer: TextView
    private lateinit var scContent: View
    private lateinit var prgLoading: View
    private lateinit var lnError: View
    private lateinit var txtError: TextView
    private lateinit var txtPosition: TextView
    private lateinit var txtQuestion: TextView
    private lateinit var imgQuestion: ImageView
    private lateinit var lnSound: View
    private lateinit var btnPlaySound: ImageView
    private lateinit var btnVideo: View
    private lateinit var rcAnswers: RecyclerView
    private lateinit var btnPrevious: View
    private lateinit var btnNext: View

    private var quizId = 0
    /**
     * The 0-based index of the shown question. The first request uses 0, and every successful load
     * overwrites it with result.position.
     */
    private var position = 0
    /**
     * The question count reported by the server; position + 1 >= total marks the last question.
     */
    private var total = 0
    private var question: Question? = null
    /**
     * The answer id the server is known to hold for the shown question; the adapter is put back to
     * it when a save fails.
     */
    private var previousAnswerId = 0
    /**
     * -1 means the countdown has not started yet and 0 means it has ended; any other value is the
     * milliseconds left, updated on each tick and saved in onSaveInstanceState.
     */
    private var remainingMillis = -1L
    private var examTimer: CountDownTimer? = null
    private var soundTimer: Timer? = null
    /**
     * The sound has three states. playingSound true means playing or still preparing. soundPaused
     * true means paused or completed, and a tap resumes it with start. Both false means stopped.
     */
    private var soundPaused = false
    private var playingSound = false
    /**
     * Set when navigation to the result screen starts, so the timer's onFinish and the finish
     * dialog cannot both navigate.
     */
    private var finished = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quiz_fragment_exam, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quizId = arguments?.getInt(BuildConfig.QUIZ_ID, 0) ?: 0
        // Only a saved state carries the remaining time; a fresh start keeps -1, so initTimer uses
        // the full duration.
        if (savedInstanceState != null) remainingMillis = savedInstanceState.getLong("remainingMillis", remainingMillis)
        initView(view)
        initAdapter()
        initOnClick(view)
        // The timer starts before the first question has loaded, so loading time counts against
        // the exam.
        initTimer()
        // position is 0 on first creation. When the same instance recreates its view, e.g. on
        // return from the full-screen image, position still holds the last question, so that
        // question is fetched again.
        initRequestGetQuizQuestion(position, 1)
    }

    override fun onPause() {
        super.onPause()
        // Pauses instead of stopping, so the sound can resume from the same point.
        initPauseSound()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("remainingMillis", remainingMillis)
    }

    override fun onDestroyView() {
        // Cancelled here because the timer's callbacks write to txtTimer and may navigate, and the
        // view they use is about to go.
        examTimer?.cancel()
        examTimer = null
        initStopSound()
        super.onDestroyView()
    }

    private fun initView(view: View) {
        txtHeader = view.findViewById(R.id.txtHeader)
        txtHeader.setText(R.string.quiz_exam)
        txtTimer = view.findViewById(R.id.txtTimer)
        scContent = view.findViewById(R.id.scContent)
        prgLoading = view.findViewById(R.id.prgLoading)
        lnError = view.findViewById(R.id.lnError)
        txtError = view.findViewById(R.id.txtError)
        txtPosition = view.findViewById(R.id.txtPosition)
        txtQuestion = view.findViewById(R.id.txtQuestion)
        imgQuestion = view.findViewById(R.id.imgQuestion)
        lnSound = view.findViewById(R.id.lnSound)
        btnPlaySound = view.findViewById(R.id.btnPlaySound)
        txtStartTimeSound = view.findViewById(R.id.txtStartTimeSound)
        visualizer = view.findViewById(R.id.visualizer)
        btnVideo = view.findViewById(R.id.btnVideo)
        rcAnswers = view.findViewById(R.id.rcAnswers)
        btnPrevious = view.findViewById(R.id.btnPrevious)
        btnNext = view.findViewById(R.id.btnNext)
    }

    private fun initAdapter() {
        rcAnswers.layoutManager = LinearLayoutManager(requireContext())
        rcAnswers.adapter = answerAdapter
        answerAdapter.setOnItemClickListener(object : OnClickListenerAny {
            override fun onClickListener(data: Any) {
                initSetQuizQuestion(data as Answer)
            }
        })
    }

    private fun initOnClick(view: View) {
        view.findViewById<View>(R.id.btnBack).setOnClickListener(ExamClickListener(this, 0))
        btnNext.setOnClickListener(ExamClickListener(this, 1))
        btnPrevious.setOnClickListener(ExamClickListener(this, 2))
        btnPlaySound.setOnClickListener(ExamClickListener(this, 3))
        btnVideo.setOnClickListener(ExamClickListener(this, 4))
        view.findViewById<View>(R.id.btnFinish).setOnClickListener(ExamClickListener(this, 5))
        view.findViewById<View>(R.id.btnRetry).setOnClickListener(ExamClickListener(this, 6))
        imgQuestion.setOnClickListener { initOpenImage() }
        // Tied to viewLifecycleOwner, so the callback is removed together with the view; system
        // back asks before leaving, just as btnBack does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                initExitQuestion()
            }
        })
    }

    // the whole exam's countdown ("time" minutes; 0 = no limit); it goes on from where it was
    private fun initTimer() {
        val minutes = arguments?.getInt("time", 0) ?: 0
        if (minutes <= 0) {
            txtTimer.visibility = View.GONE
            return
        }
        // E.g. a time of 30 gives 1,800,000 ms. A restored value of 0 or more is kept as it is; a
        // restored 0 makes the timer finish at once, which leads straight to initFinishExam.
        if (remainingMillis < 0) remainingMillis = minutes * 60_000L
        txtTimer.visibility = View.VISIBLE
        txtTimer.text = remainingMillis.toInt().initConvertMillieToHMmSs()
        examTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Stored on every tick, about once per second, so a saved state loses at most
                // about one second.
                remainingMillis = millisUntilFinished
                txtTimer.text = millisUntilFinished.toInt().initConvertMillieToHMmSs()
            }

            override fun onFinish() {
                remainingMillis = 0
                txtTimer.text = 0.initConvertMillieToHMmSs()
                toastTools.toast(requireContext(), getString(R.string.quiz_time_over))
                // initFinishExam ignores this call if the exam has already finished or another
                // destination is showing.
                initFinishExam()
            }
        }.start()
    }

    private fun initState(loading: Boolean, error: String?) {
        prgLoading.visibility = if (loading) View.VISIBLE else View.GONE
        lnError.visibility = if (error != null) View.VISIBLE else View.GONE
        txtError.text = error
        scContent.visibility = if (!loading && error == null) View.VISIBLE else View.GONE
    }

    private fun initErrorMessage(error: Any): String =
        handelErrorTools.initErrorMessage(requireContext(), error, throwableTools, gson)

    // mode: the LiveDataObserver mode (1 first/retry, 2 next, 3 previous)
    private fun initRequestGetQuizQuestion(limitCount: Int, mode: Int) {
        // Any sound from the previous question stops before the next one loads.
        initStopSound()
        initState(true, null)
        val callback: (Any) -> Unit = when (mode) {
            2 -> ExamFragmentInitNextQuestionIdClosure(this)
            3 -> ExamFragmentInitPreviewQuestionIdClosure(this)
            else -> ExamFragmentInitRequestGetQuizQuestionClosure(this)
        }
        // A new LiveData is observed for every request. Because it is tied to viewLifecycleOwner,
        // replies that arrive after the view is destroyed are not delivered.
        quizViewModel.initGetQuizQuestion(BuildConfig.API_TOKEN, BuildConfig.UUID, limitCount, quizId)
            .observe(viewLifecycleOwner, LiveDataObserver(callback, mode))
    }

    fun initResultGetQuizQuestion(result: Any) {
        // An error hides the content and shows lnError; its btnRetry reloads the same position
        // with mode 1.
        if (result !is ResponseQuizQuestionModel) {
            initState(false, initErrorMessage(result))
            return
        }
        val data = result.data
        // A reply without a question is shown as the quiz_empty error.
        if (data == null) {
            initState(false, getString(R.string.quiz_empty))
            return
        }
        initState(false, null)
        question = data
        // The server's position and total replace the requested ones; e.g. position 3 with total
        // 10 is shown as 4 of 10, through position + 1.
        position = result.position
        total = result.total
        txtPosition.text = getString(R.string.quiz_question_position, position + 1, total)
        txtQuestion.text = data.title
        if (data.image.isNullOrEmpty()) imgQuestion.visibility = View.GONE
        else {
            imgQuestion.visibility = View.VISIBLE
            glideTools.displayImageOriginal(imgQuestion, data.image)
        }
        lnSound.visibility = if (data.sound.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Resets the sound progress for the new question; initRequestGetQuizQuestion has already
        // stopped any sound.
        txtStartTimeSound.text = 0.initConvertMillieToHMmSs()
        visualizer.progress = 0
        btnVideo.visibility = if (data.video.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The adapter marks the server's selectedAnswerId, and previousAnswerId starts from that
        // same value.
        answerAdapter.updateList(data.answers.orEmpty(), data.selectedAnswerId)
        previousAnswerId = data.selectedAnswerId
        // On the first question (position 0), previous is disabled and dimmed to half alpha.
        btnPrevious.isEnabled = position > 0
        btnPrevious.alpha = if (position > 0) 1f else 0.5f
    }

    private fun initSetQuizQuestion(answer: Answer) {
        // Taps before the first question has loaded are ignored.
        val question = question ?: return
        // The answer id is sent as a string together with the shown question's id.
        quizViewModel.initSetQuizQuestion(BuildConfig.API_TOKEN, BuildConfig.UUID, question.id, answer.id.toString())
            .observe(viewLifecycleOwner, LiveDataObserver(ExamFragmentInitRequestResultQuestionClosure(this), 4))
    }

    fun initResultSetQuizQuestion(result: Any) {
        if (result is ResponseSetQuizQuestionModel && result.status) {
            // On success, the adapter's current selection is taken as the answer the server now
            // holds.
            previousAnswerId = answerAdapter.selectedId
            return
        }
        // not saved: the answer the server has is shown again
        answerAdapter.initSelected(previousAnswerId)
        // A reply with status false shows the server's message (empty if null); any other value is
        // an error that is turned into text.
        val message = if (result is ResponseSetQuizQuestionModel) result.message.orEmpty() else initErrorMessage(result)
        toastTools.toast(requireContext(), message)
    }

    private fun initNextQuestion() {
        if (question == null) return
        // On the last question, e.g. position 9 of total 10, next asks to finish instead of
        // loading another question.
        if (position + 1 >= total) initFinishQuestion()
        else initRequestGetQuizQuestion(position + 1, 2)
    }

    private fun initPreviousQuestion() {
        // Does nothing on the first question or before any question has loaded.
        if (question != null && position > 0) initRequestGetQuizQuestion(position - 1, 3)
    }

    private fun initFinishQuestion() {
        dialogManager.initQuestionDialog(
            requireContext(), getString(R.string.quiz_finish), getString(R.string.quiz_finish_question),
            OnClickListener { initFinishExam() }
        )
    }

    private fun initExitQuestion() {
        dialogManager.initQuestionDialog(
            requireContext(), getString(R.string.quiz_exam), getString(R.string.quiz_exit_question),
            OnClickListener {
                // isAdded guards a dialog that is answered after the fragment has left its
                // activity.
                if (isAdded) NavHostFragment.findNavController(this).popBackStack()
            }
        )
    }

    private fun initFinishExam() {
        // finished stops a second navigation, e.g. when the timer ends and the finish dialog is
        // then confirmed.
        if (finished || !isAdded) return
        val navController = NavHostFragment.findNavController(this)
        // Skipped while another destination is current, because the action exists only from
        // examFragment; finished stays false, so a later call can still finish.
        if (navController.currentDestination?.id != R.id.examFragment) return
        finished = true
        val bundle = Bundle()
        bundle.putInt(BuildConfig.QUIZ_ID, quizId)
        navController.navigate(R.id.action_examFragment_to_resultQuizFragment, bundle)
    }

    private fun initOpenImage() {
        val image = question?.image.orEmpty()
        val navController = NavHostFragment.findNavController(this)
        // Nothing opens when there is no image or when another destination is already on top, e.g.
        // after a double tap.
        if (image.isEmpty() || navController.currentDestination?.id != R.id.examFragment) return
        val bundle = Bundle()
        bundle.putString("image", image)
        navController.navigate(R.id.action_examFragment_to_fragmentFullscreenSliderImage, bundle)
    }

    private fun initOpenVideo() {
        val video = question?.video.orEmpty()
        val navController = NavHostFragment.findNavController(this)
        if (video.isEmpty() || navController.currentDestination?.id != R.id.examFragment) return
        val bundle = Bundle()
        // The video opens in FullScreenActivity, which receives the url, the video type and the
        // question title as extras.
        bundle.putString(FullScreenActivity.EXTRA_URL, video)
        bundle.putString(FullScreenActivity.EXTRA_TYPE, FullScreenActivity.TYPE_VIDEO)
        bundle.putString(FullScreenActivity.EXTRA_TITLE, question?.title.orEmpty())
        navController.navigate(R.id.action_examFragment_to_fullScreenActivity, bundle)
    }

    // play / pause of the question's sound; the timer moves txtStartTimeSound and the visualizer
    private fun initPlaySound() {
        val sound = question?.sound.orEmpty()
        if (sound.isEmpty()) return
        try {
            when {
                // A tap while the sound is playing or still preparing pauses it.
                playingSound -> {
                    initPauseSound()
                    return
                }
                // Resumes a paused or completed sound; in its completed state, MediaPlayer.start
                // plays again from the beginning.
                soundPaused -> {
                    mediaPlayer.start()
                    initStartSoundTimer()
                }
                // the progress timer starts once the sound is prepared and playing
                else -> beatBox.play(mediaPlayer, sound, PlaybackCompletionListener(this, 1)) {
                    // The view may be gone by the time preparation finishes; in that case no
                    // progress timer starts.
                    if (view != null) initStartSoundTimer()
                }
            }
        } catch (e: Exception) {
            // On failure, the flags and the icon stay as they were.
            toastTools.toast(requireContext(), throwableTools.initThrowableMessage(requireContext(), e))
            return
        }
        // Set even while the sound is still preparing, so a second tap reaches initPauseSound,
        // which then stops the preparing sound.
        soundPaused = false
        playingSound = true
        btnPlaySound.setImageResource(R.drawable.ic_pause_notif)
    }

    private fun initPauseSound() {
        // Has no effect when nothing is playing, as can happen in onPause or from the video
        // button.
        if (!playingSound) return
        playingSound = false
        // An IllegalStateException from the player is swallowed, so the timer is still stopped and
        // the icon still reset.
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                soundPaused = true
            } else {
                // still preparing: dropped
                beatBox.stop(mediaPlayer)
                soundPaused = false
            }
        } catch (e: IllegalStateException) {
        }
        initStopSoundTimer()
        // Skipped once the view is gone.
        if (view != null) btnPlaySound.setImageResource(R.drawable.ic_play_notif)
    }

    private fun initStopSound() {
        initStopSoundTimer()
        playingSound = false
        soundPaused = false
        // Both flags are false afterwards, so the next play goes through beatBox.play again.
        beatBox.stop(mediaPlayer)
        if (view != null) btnPlaySound.setImageResource(R.drawable.ic_play_notif)
    }

    private fun initStartSoundTimer() {
        initStopSoundTimer()
        // A cancelled Timer cannot be scheduled again, so each start makes a new one; the task
        // runs at once and then every 500 ms on the Timer's own thread.
        soundTimer = Timer()
        soundTimer?.schedule(ExamFragmentInitTimerSoundClosure(this), 0, 500)
    }

    private fun initStopSoundTimer() {
        soundTimer?.cancel()
        soundTimer = null
    }

    companion object {
        // back: asks before leaving the exam
        @JvmStatic
        fun onFirstClick(fragment: ExamFragment, view: View) {
            fragment.initExitQuestion()
        }

        // next question (after the last one: finish)
        @JvmStatic
        fun onSecondClick(fragment: ExamFragment, view: View) {
            fragment.initNextQuestion()
        }

        // previous question
        @JvmStatic
        fun onThirdClick(fragment: ExamFragment, view: View) {
            fragment.initPreviousQuestion()
        }

        // play / pause the question's sound
        @JvmStatic
        fun onFourthClick(fragment: ExamFragment, view: View) {
            fragment.initPlaySound()
        }

        // the question's video full screen
        @JvmStatic
        fun onFifthClick(fragment: ExamFragment, view: View) {
            // Pauses first, so the sound does not keep playing behind the video screen.
            fragment.initPauseSound()
            fragment.initOpenVideo()
        }

        // finish the exam
        @JvmStatic
        fun onSixthClick(fragment: ExamFragment, view: View) {
            fragment.initFinishQuestion()
        }

        // retry the current question
        @JvmStatic
        fun onSeventhClick(fragment: ExamFragment, view: View) {
            // Reloads the current position with mode 1, as the first load does.
            fragment.initRequestGetQuizQuestion(fragment.position, 1)
        }

        /**
         * All four ...ValueObserved methods share this body: null emissions are skipped, and every
         * other value reaches the callback.
         */
        @JvmStatic
        fun onFirstValueObserved(callback: (Any) -> Unit, value: Any?) {
            if (value != null) callback(value)
        }

        @JvmStatic
        fun onSecondValueObserved(callback: (Any) -> Unit, value: Any?) {
            if (value != null) callback(value)
        }

        @JvmStatic
        fun onThirdValueObserved(callback: (Any) -> Unit, value: Any?) {
            if (value != null) callback(value)
        }

        @JvmStatic
        fun onFourthValueObserved(callback: (Any) -> Unit, value: Any?) {
            if (value != null) callback(value)
        }

        // the sound ended: it can be played again from the start
        @JvmStatic
        fun onPlayerCompletion(fragment: ExamFragment, mediaPlayer: MediaPlayer) {
            // Acts only if the sound was playing; a stop or pause has already reset the state.
            if (!fragment.playingSound) return
            fragment.playingSound = false
            fragment.initStopSoundTimer()
            // soundPaused true sends the next tap to the resume branch of initPlaySound.
            fragment.soundPaused = true
            // The state is updated even without a view; only the icon and the visualizer need one.
            if (fragment.view == null) return
            fragment.btnPlaySound.setImageResource(R.drawable.ic_play_notif)
            fragment.visualizer.progress = 100
        }
    }
}

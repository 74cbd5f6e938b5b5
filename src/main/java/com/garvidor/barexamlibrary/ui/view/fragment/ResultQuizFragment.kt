/*
 * Shows the stored result of one quiz. onViewCreated reads the quiz id, binds views, wires Back
 * and Retry, and calls initRequestResult. That call shows progress and observes a fresh LiveData
 * from QuizViewModel. initResult then shows exactly one of three panels: error, empty, or the
 * result.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_quiz_result.ResponseQuizResultModel
import com.garvidor.barexamlibrary.ui.viewmodel.QuizViewModel
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.ThrowableTools
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

// The result of the user's answers in one quiz
@Keep
class ResultQuizFragment : Fragment() {

    /**
     * Koin's viewModel() scopes this instance to this fragment.
     */
    private val quizViewModel: QuizViewModel by viewModel()
    private val handelErrorTools: HandelErrorTools by inject()
    private val throwableTools: ThrowableTools by inject()
    private val gson: Gson by inject()

    private lateinit var lnResult: View
    private lateinit var txtEmpty: View
    private lateinit var prgLoading: View
    private lateinit var lnError: View
    private lateinit var txtError: TextView
    private lateinit var txtTitle: TextView
    private lateinit var txtPercent: TextView
    private lateinit var txtTotal: TextView
    private lateinit var txtCorrect: TextView
    private lateinit var txtWrong: TextView
    private lateinit var txtUnanswered: TextView
    private lateinit var txtDate: TextView

    /**
     * Read from the arguments, and 0 when they are missing. Every request sends it.
     */
    private var quizId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quiz_fragment_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt falls back to 0. The elvis operator covers null arguments.
        quizId = arguments?.getInt(BuildConfig.QUIZ_ID, 0) ?: 0
        view.findViewById<TextView>(R.id.txtHeader).setText(R.string.quiz_result)
        lnResult = view.findViewById(R.id.lnResult)
        txtEmpty = view.findViewById(R.id.txtEmpty)
        prgLoading = view.findViewById(R.id.prgLoading)
        lnError = view.findViewById(R.id.lnError)
        txtError = view.findViewById(R.id.txtError)
        txtTitle = view.findViewById(R.id.txtTitle)
        txtPercent = view.findViewById(R.id.txtPercent)
        txtTotal = view.findViewById(R.id.txtTotal)
        txtCorrect = view.findViewById(R.id.txtCorrect)
        txtWrong = view.findViewById(R.id.txtWrong)
        txtUnanswered = view.findViewById(R.id.txtUnanswered)
        txtDate = view.findViewById(R.id.txtDate)
        view.findViewById<View>(R.id.btnBack).setOnClickListener(ResultQuizClickListener(this, 0))
        view.findViewById<View>(R.id.btnRetry).setOnClickListener(ResultQuizClickListener(this, 1))
        // Called last, so that every view initResult touches is already bound.
        initRequestResult()
    }

    /**
     * Hides all three panels and shows progress. Each call, including Retry, observes a new
     * LiveData for one request.
     */
    fun initRequestResult() {
        prgLoading.visibility = View.VISIBLE
        lnError.visibility = View.GONE
        lnResult.visibility = View.GONE
        txtEmpty.visibility = View.GONE
        quizViewModel.initGetQuizQuestionResult(BuildConfig.API_TOKEN, BuildConfig.UUID, quizId)
            .observe(viewLifecycleOwner, Observer { result -> initResult(result) })
    }

    /**
     * The progress bar is hidden first. A value that is not a ResponseQuizResultModel shows the
     * error panel with a message built by HandelErrorTools.
     */
    private fun initResult(result: Any) {
        prgLoading.visibility = View.GONE
        if (result !is ResponseQuizResultModel) {
            lnError.visibility = View.VISIBLE
            txtError.text = handelErrorTools.initErrorMessage(requireContext(), result, throwableTools, gson)
            return
        }
        val data = result.data
        // A valid response with no data means there is no result yet, so only the empty text
        // shows.
        if (data == null) {
            txtEmpty.visibility = View.VISIBLE
            return
        }
        lnResult.visibility = View.VISIBLE
        txtTitle.text = data.title
        txtPercent.text = getString(R.string.quiz_result_percent, data.percent)
        txtTotal.text = getString(R.string.quiz_result_total, data.total)
        txtCorrect.text = getString(R.string.quiz_result_correct, data.correct)
        txtWrong.text = getString(R.string.quiz_result_wrong, data.wrong)
        txtUnanswered.text = getString(R.string.quiz_result_unanswered, data.unanswered)
        // The date line is hidden when the date is null or empty. Its text is still set, using an
        // empty string for a missing date.
        txtDate.visibility = if (data.date.isNullOrEmpty()) View.GONE else View.VISIBLE
        txtDate.text = getString(R.string.quiz_result_date, data.date.orEmpty())
    }

    companion object {
        // back to the quiz's details
        @JvmStatic
        fun onFirstClick(fragment: ResultQuizFragment, view: View) {
            // Goes back to the quiz details screen.
            NavHostFragment.findNavController(fragment).popBackStack()
        }

        // retry
        @JvmStatic
        fun onSecondClick(fragment: ResultQuizFragment, view: View) {
            fragment.initRequestResult()
        }
    }
}

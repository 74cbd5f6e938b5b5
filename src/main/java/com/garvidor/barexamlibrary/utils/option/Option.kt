/*
 * Entry point for the host app. It stores the API url, token and uuid in BuildConfig before
 * restarting Koin, so singletons built on the restart read the new values, then opens
 * QuizActivity. The same values ride along as extras for BuildConfig.initFromIntent after process
 * death.
 */
package com.garvidor.barexamlibrary.utils.option

import android.app.Activity
import android.content.Intent
import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity
import com.garvidor.barexamlibrary.utils.application.AppQuiz
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig

object Option {

    /**
     * Opens the quiz module: [quizId] "" (or "0") lists every quiz, a number opens that quiz.
     */
    @JvmStatic
    fun start(activity: Activity, apiUrl: String, apiToken: String, uuid: String, quizId: String) {
        BuildConfig.BASE_URL = apiUrl
        BuildConfig.API_TOKEN = apiToken
        BuildConfig.UUID = uuid
        // fresh singletons (ApiService) with these values
        AppQuiz().init(activity.applicationContext ?: activity)
        val intent = Intent(activity, QuizActivity::class.java)
        // " 12 " gives 12; "", "abc" or "0" give 0.
        intent.putExtra(BuildConfig.QUIZ_ID, quizId.trim().toIntOrNull() ?: 0)
        intent.putExtra(BuildConfig.EXTRA_API_URL, apiUrl)
        intent.putExtra(BuildConfig.EXTRA_API_TOKEN, apiToken)
        intent.putExtra(BuildConfig.EXTRA_UUID, uuid)
        activity.startActivity(intent)
    }
}

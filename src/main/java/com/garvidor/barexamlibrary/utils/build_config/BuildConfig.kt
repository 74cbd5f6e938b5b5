package com.garvidor.barexamlibrary.utils.build_config

import android.content.Intent

class BuildConfig {
    companion object {

        /**
         * The BaseUrl of the API, the user's token and uuid, set by Option.start
         */
        var BASE_URL = ""
        var API_TOKEN = ""
        var UUID = ""

        const val EXTRA_API_URL = "apiUrl"
        const val EXTRA_API_TOKEN = "apiToken"
        const val EXTRA_UUID = "uuid"
        const val QUIZ_ID = "quizId"

        // Where the payment gateway sends the user back after an online payment
        const val RETURN_URI = "barexamlibrary://payment/result"

        const val GET_QUIZ_LIST = "quiz/get_quiz_list"
        const val GET_CATEGORY_DETAIL = "quiz/get_category_detail"
        const val GET_QUIZ_QUESTION = "quiz/get_quiz_question"
        const val SET_QUIZ_QUESTION = "quiz/set_quiz_question"
        const val GET_QUIZ_QUESTION_RESULT = "quiz/get_quiz_question_result"
        const val DISCOUNT_APPLY = "quiz/discount_apply"
        const val ONLINE_PAYMENT = "quiz/online_payment"
        const val BUY_WALLET = "quiz/buy_wallet"

        // Retrofit needs an absolute base url ending with "/"
        fun initBaseUrl(): String {
            val url = BASE_URL.trim().ifEmpty { "http://127.0.0.1/" }
            return if (url.endsWith("/")) url else "$url/"
        }

        // Restores the values after the process was recreated (they travel as extras of QuizActivity)
        fun initFromIntent(intent: Intent?) {
            if (intent == null || BASE_URL.isNotEmpty()) return
            BASE_URL = intent.getStringExtra(EXTRA_API_URL) ?: ""
            API_TOKEN = intent.getStringExtra(EXTRA_API_TOKEN) ?: ""
            UUID = intent.getStringExtra(EXTRA_UUID) ?: ""
        }
    }
}

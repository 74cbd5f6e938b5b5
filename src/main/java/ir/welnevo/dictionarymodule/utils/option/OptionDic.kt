package ir.welnevo.dictionarymodule.utils.option

import android.app.Activity
import android.content.Intent
import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity
import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig

class OptionDic {
    companion object {

        /**
         * Sets the server, the app uuid and the page size of the dictionary, then opens it.
         * Koin must be started first (AppDictionary.init).
         */
        @JvmStatic
        fun start(activity: Activity, baseUrl: String, appUuid: String, pageSize: Int) {
            BuildConfig.BASE_URL = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
            BuildConfig.APP_UUID_VALUE = appUuid
            BuildConfig.TOTAL_PAGE = pageSize
            activity.startActivity(Intent(activity, DictionaryActivity::class.java))
        }
    }
}

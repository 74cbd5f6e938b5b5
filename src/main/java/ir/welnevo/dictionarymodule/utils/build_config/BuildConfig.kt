/*
 * Holds the search endpoint path and its query parameter names, plus mutable values such as the
 * base URL and app UUID that are set at runtime.
 */
package ir.welnevo.dictionarymodule.utils.build_config

class BuildConfig {
    companion object {

        /**
         * The BaseUrl of the API
         */
        var BASE_URL = ""

        const val APP_UUID = "app_uuid"
        var APP_UUID_VALUE = ""
        var TOTAL_PAGE = 15

        var REQ_CODE_SPEECH_INPUT = 200

        const val SEARCH = "v1/public/api/word/search"
        const val PAGE = "page"
        const val PER_PAGE = "per_page"
        const val LANGE = "lang"
        const val WORD = "word"

    }
}

/*
 * Runs the dictionary search screen. View creation, the language buttons and retry call
 * initRequestSearch, and typing schedules a delayed search through a timer. initRequestSearch
 * observes a LiveData from DicViewModel, and the first page's reply is shown by initResultSearch.
 * Scrolling to the last item asks for the next page through initRequestSearchLoadMore, whose reply
 * initResultSearchLoadMore appends. word, resultLang, page, totalPages and isLoading belong to the
 * list on screen and are shared by both paths. A voice tap downloads into a cache file through
 * OkHttp, then plays it with MediaPlayer; voiceUrl marks the current voice, so callbacks for any
 * other URL are dropped.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.barexamlibrary.ui.view.fragment.LiveDataObserver
import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.data.model.search_list.ResponseSearchListModel
import ir.welnevo.dictionarymodule.data.model.search_list.SearchList
import ir.welnevo.dictionarymodule.interfaces.OnCacheAvailable
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAny
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAnyRippleBackground
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter
import ir.welnevo.dictionarymodule.ui.viewmodel.DicViewModel
import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig
import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground
import ir.welnevo.dictionarymodule.utils.manager.KeyboardManager
import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools
import ir.welnevo.dictionarymodule.utils.tools.ThrowableTools
import ir.welnevo.dictionarymodule.utils.tools.ToastTools
import mediaplayer.PlaybackCompletionListener
import mediaplayer.PlayerPreparedListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.android.ext.android.get
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Timer

/**
 * The dictionary: searches a Persian or English word (typed, debounced, or spoken), lists the
 * words page by page, opens a word's image and plays its voice.
 */
class DashBoardFragment : Fragment(), OnClickListenerAny, OnClickListenerAnyRippleBackground,
    OnCacheAvailable {

    /**
     * Each of these four is built on first access by invoking its closure object once. Lazy then
     * keeps that instance for the fragment's lifetime.
     */
    private val toastTools: ToastTools by lazy {
        DashBoardFragmentSpecialInlinedInjectDefaultClosure(this, null, null)()
    }
    private val throwableTools: ThrowableTools by lazy {
        DashBoardFragmentSpecialInlinedInjectDefaultClosure2(this, null, null)()
    }
    private val handelErrorTools: HandelErrorTools by lazy {
        DashBoardFragmentSpecialInlinedInjectDefaultClosure3(this, null, null)()
    }
    /**
     * The first access sits inside a try block in initRequestSearch, so a failure to obtain the
     * view model is shown as a search error.
     */
    private val dicViewModel: DicViewModel by lazy {
        DashBoardFragmentSpecialInlinedInjectDefaultClosure4(this, null, null)()
    }

    /**
     * All lateinit fields are assigned in initView. Touching one before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchFaAdapter: SearchFaAdapter
    private lateinit var searchEnAdapter: SearchEnAdapter
    private lateinit var keyboardManager: KeyboardManager
    private lateinit var okHttpClient: OkHttpClient
    private lateinit var mediaPlayer: MediaPlayer

    private lateinit var edtSearch: EditText
    private lateinit var txtClear: View
    private lateinit var txtLangFa: TextView
    private lateinit var txtLangEn: TextView
    private lateinit var rcSearch: RecyclerView
    private lateinit var progressSearch: View
    private lateinit var progressLoadMore: View
    private lateinit var txtEmpty: View
    private lateinit var lnError: View
    private lateinit var txtError: TextView
    private lateinit var txtTop: View

    /**
     * The page most recently requested, starting at 1. Every caller of initRequestSearch sets it
     * to 1 first. Load-more raises it before its request, and a failed load-more lowers it back.
     */
    var page = 1
    /**
     * Taken from the reply's meta. When meta is missing it falls back to the current page, which
     * stops further loading.
     */
    private var totalPages = 1
    /**
     * Set while a request is pending, so scroll events during that time don't start a second load.
     */
    private var isLoading = false
    /**
     * The language selected on screen. It can differ from resultLang while a new search is still
     * pending.
     */
    private var lang = LANG_FA

    // The word and language of the list on screen (the next pages load the same).
    private var word = ""
    /**
     * Results are routed to the Persian or English adapter by this value, not by lang. A switch
     * during a pending request therefore can't mix the two lists.
     */
    private var resultLang = LANG_FA

    /**
     * Debounce timer for typing. java.util.Timer runs its task on its own background thread.
     */
    private var timer: Timer? = null
    /**
     * Kept so their observers can be removed before the next request. Otherwise a late reply for
     * an older query would reach the new list.
     */
    private var searchData: LiveData<Any>? = null
    private var loadMoreData: LiveData<Any>? = null

    /**
     * OkHttp callbacks arrive on background threads. Posting through this handler moves UI and
     * MediaPlayer work onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * URL of the voice being fetched or played, null when none. Download, error and prepare
     * callbacks compare against it to drop stale work.
     */
    private var voiceUrl: String? = null
    private var voiceCall: Call? = null
    /**
     * The item view whose ripple shows the current voice. A second tap on this same instance stops
     * playback.
     */
    private var rippleBackground: RippleBackground? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dic_fragment_dashboard, container, false)
    }

    /**
     * The order matters: initView assigns the fields every later step uses. The language view then
     * paints the default fa selection, and page 1 is requested for the current text, which lists
     * all words when the box is empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initAdapter()
        initOnClick(view)
        initTextWatcher()
        initScroll()
        initLanguageView(lang)
        page = 1
        initRequestSearch(edtSearch.text.toString())
    }

    private fun initView(view: View) {
        // Each get() resolves a Koin definition by the declared type of the field it assigns.
        searchFaAdapter = get()
        searchEnAdapter = get()
        keyboardManager = get()
        okHttpClient = get()
        mediaPlayer = get()

        // The !! turns a missing view id into an immediate NullPointerException instead of a later
        // failure.
        edtSearch = view.findViewById(R.id.dicSearch)!!
        txtClear = view.findViewById(R.id.dicClear)!!
        txtLangFa = view.findViewById(R.id.dicLangFa)!!
        txtLangEn = view.findViewById(R.id.dicLangEn)!!
        rcSearch = view.findViewById(R.id.dicList)!!
        progressSearch = view.findViewById(R.id.dicProgress)!!
        progressLoadMore = view.findViewById(R.id.dicLoadMore)!!
        txtEmpty = view.findViewById(R.id.dicEmpty)!!
        lnError = view.findViewById(R.id.dicError)!!
        txtError = view.findViewById(R.id.dicErrorText)!!
        txtTop = view.findViewById(R.id.dicTop)!!
    }

    private fun initAdapter() {
        searchFaAdapter.setOnClickItem(this)
        searchFaAdapter.setOnClickItemImage(this)
        searchEnAdapter.setOnClickItem(this)
        searchEnAdapter.setOnClickItemImage(this)
        // Both adapters start empty, so the list shows nothing until the first reply arrives.
        searchFaAdapter.addList(emptyList())
        searchEnAdapter.addList(emptyList())
        rcSearch.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rcSearch.adapter = searchFaAdapter
        // The touch handler returns false, so the list still scrolls and its items still receive
        // clicks.
        rcSearch.setOnTouchListener(DashBoardTouchListener(this, 0))
    }

    private fun initOnClick(view: View) {
        // The number passed to DashBoardClickListener picks the matching companion handler,
        // onFirstViewClick for 0 through onSeventhViewClick for 6.
        view.findViewById<View>(R.id.dicBack)!!.setOnClickListener(DashBoardClickListener(this, 0))
        txtLangFa.setOnClickListener(DashBoardClickListener(this, 1))
        txtLangEn.setOnClickListener(DashBoardClickListener(this, 2))
        view.findViewById<View>(R.id.dicMic)!!.setOnClickListener(DashBoardClickListener(this, 3))
        txtClear.setOnClickListener(DashBoardClickListener(this, 4))
        view.findViewById<View>(R.id.dicRetry)!!.setOnClickListener(DashBoardClickListener(this, 5))
        txtTop.setOnClickListener(DashBoardClickListener(this, 6))
        // The search key only hides the keyboard and consumes the action. The search itself comes
        // from the text watcher's timer.
        edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyboardManager.hideKeyboard(v)
                true
            } else false
        }
    }

    // Each change restarts the timer; the search runs once typing pauses.
    private fun initTextWatcher() {
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                txtClear.visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Switches the selection to the script of the first letter, repainting only,
                // without its own request. The pending timed search then uses the new language.
                // For example, typing a Persian word while en is selected selects fa.
                detectLanguage(editable.toString())?.let { if (it != lang) initLanguageView(it) }
                // Each keystroke cancels the previous timer, so only the last one fires. Typing
                // "book" with 200 ms between letters runs a single search 600 ms after the k.
                timer?.cancel()
                timer = Timer().also {
                    it.schedule(
                        DashBoardFragmentInitTextWatcherAfterTextChangedClosure1x1(
                            this@DashBoardFragment,
                            editable
                        ), SEARCH_DELAY
                    )
                }
            }
        })
    }

    private fun initScroll() {
        rcSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast relies on the LinearLayoutManager set in initAdapter.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The top button appears once the first visible item is at position 3 or later.
                txtTop.visibility =
                    if (layoutManager.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
                // For example, with page 1 of totalPages 3 and 20 items, the last visible position
                // 19 meets itemCount - 1 = 19, so page 2 is requested. isLoading blocks repeats
                // until the reply arrives.
                if (!isLoading && page < totalPages && layoutManager.itemCount > 0 &&
                    layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
                ) {
                    initRequestSearchLoadMore()
                }
            }
        })
    }

    /**
     * Records lang and repaints both buttons. It never starts a request.
     */
    private fun initLanguageView(lang: String) {
        this.lang = lang
        val fa = lang == LANG_FA
        txtLangFa.setBackgroundResource(if (fa) R.drawable.dic_bg_lang_selected else R.drawable.dic_bg_lang)
        txtLangEn.setBackgroundResource(if (fa) R.drawable.dic_bg_lang else R.drawable.dic_bg_lang_selected)
        txtLangFa.setTextColor(ContextCompat.getColor(requireContext(), if (fa) R.color.dic_text_on_primary else R.color.dic_text_primary))
        txtLangEn.setTextColor(ContextCompat.getColor(requireContext(), if (fa) R.color.dic_text_primary else R.color.dic_text_on_primary))
    }

    /**
     * Choosing the language already selected does nothing. Otherwise the pending typing timer is
     * cancelled so its search doesn't run as well, and page 1 is fetched in the new language.
     */
    private fun initLanguage(lang: String) {
        if (lang == this.lang) return
        initLanguageView(lang)
        timer?.cancel()
        page = 1
        initRequestSearch(edtSearch.text.toString())
    }

    /**
     * Requests [page] of the words matching [text] (all words when empty) in the selected language.
     */
    fun initRequestSearch(text: String) {
        // No view means the fields below would point at a destroyed layout, so the call is
        // dropped.
        if (view == null) return
        val viewModel = try {
            dicViewModel
        } catch (e: Exception) {
            initResultSearch(e)
            return
        }
        // Surrounding spaces are trimmed, so "  book " searches "book" and text of only spaces
        // lists all words.
        word = text.trim()
        // Snapshots the language so load-more pages and reply routing follow this request even if
        // the user switches later.
        resultLang = lang
        isLoading = true
        // Both older LiveDatas lose their observers here, so a slow reply to an earlier query or
        // page can't overwrite the new first page.
        loadMoreData?.removeObservers(viewLifecycleOwner)
        loadMoreData = null
        searchData?.removeObservers(viewLifecycleOwner)
        progressLoadMore.visibility = View.GONE
        progressSearch.visibility = View.VISIBLE
        txtEmpty.visibility = View.GONE
        lnError.visibility = View.GONE

        // An empty word asks for all words in the language. The fa and en branches make the same
        // view model call and differ only in observer mode, 8 or 9.
        searchData = when {
            word.isEmpty() -> viewModel.initSearch(resultLang, page, BuildConfig.TOTAL_PAGE).also {
                it.observe(viewLifecycleOwner, LiveDataObserver(DashBoardFragmentInitRequestSearchClosure(this), 7))
            }
            resultLang == LANG_FA -> viewModel.initSearch(resultLang, word, page, BuildConfig.TOTAL_PAGE).also {
                it.observe(viewLifecycleOwner, LiveDataObserver(DashBoardFragmentInitRequestSearchClosure2(this), 8))
            }
            else -> viewModel.initSearch(resultLang, word, page, BuildConfig.TOTAL_PAGE).also {
                it.observe(viewLifecycleOwner, LiveDataObserver(DashBoardFragmentInitRequestSearchClosure3(this), 9))
            }
        }
    }

    /**
     * Continues the query on screen from word and resultLang, not from the text box. After page 1
     * of "book" in en, scrolling asks for page 2 of "book" in en even if the box has changed
     * since.
     */
    private fun initRequestSearchLoadMore() {
        isLoading = true
        // Raised before the call, so the request asks for the next page.
        page++
        progressLoadMore.visibility = View.VISIBLE
        loadMoreData?.removeObservers(viewLifecycleOwner)
        loadMoreData = if (word.isEmpty()) {
            dicViewModel.initSearch(resultLang, page, BuildConfig.TOTAL_PAGE).also {
                it.observe(viewLifecycleOwner, LiveDataObserver(DashBoardFragmentInitRequestSearchLoadMoreClosure(this), 10))
            }
        } else {
            dicViewModel.initSearch(resultLang, word, page, BuildConfig.TOTAL_PAGE).also {
                it.observe(viewLifecycleOwner, LiveDataObserver(DashBoardFragmentInitRequestSearchLoadMoreClosure2(this), 11))
            }
        }
    }

    /**
     * Shows the first page of a search: the list, "no word found" when it is empty, or the error.
     */
    fun initResultSearch(result: Any) {
        if (view == null) return
        // Cleared before any other step, so scrolling works again even after an error.
        isLoading = false
        progressSearch.visibility = View.GONE
        // A reply counts as failed when handelErrorTools returns a message or the result isn't a
        // ResponseSearchListModel. In the second case dic_error_server is shown.
        val error = handelErrorTools.handelError(result, throwableTools)
        val response = result as? ResponseSearchListModel
        if (error != null || response == null) {
            initError(error ?: getString(R.string.dic_error_server))
            return
        }
        // A null list is treated as empty and shows the empty text.
        val list: List<SearchList> = response.list ?: emptyList()
        // If meta is missing on page 1, totalPages becomes 1 and scrolling never loads more.
        totalPages = response.meta?.totalPages ?: page
        // The adapter is swapped by resultLang. An en search therefore shows searchEnAdapter even
        // if the fa button was pressed meanwhile.
        if (resultLang == LANG_FA) {
            rcSearch.adapter = searchFaAdapter
            searchFaAdapter.addList(list)
        } else {
            rcSearch.adapter = searchEnAdapter
            searchEnAdapter.addList(list)
        }
        rcSearch.visibility = View.VISIBLE
        // A new search starts at its first item rather than at the old scroll offset.
        rcSearch.scrollToPosition(0)
        txtEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Appends a further page; on an error the page can be requested again by scrolling.
     */
    fun initResultSearchLoadMore(result: Any) {
        if (view == null) return
        isLoading = false
        progressLoadMore.visibility = View.GONE
        // Load-more replies pass through the same failure test as first pages.
        val error = handelErrorTools.handelError(result, throwableTools)
        val response = result as? ResponseSearchListModel
        if (error != null || response == null) {
            // Lowered again so the next scroll to the end retries the same page. If page 2 fails,
            // page returns to 1 and scrolling requests 2 once more. The list already shown stays.
            page--
            toastTools.toast(requireContext(), error ?: getString(R.string.dic_error_server))
            return
        }
        // Refreshed on every page, so a change in the server's total takes effect on the next
        // scroll.
        totalPages = response.meta?.totalPages ?: page
        val list: List<SearchList> = response.list ?: emptyList()
        if (resultLang == LANG_FA) searchFaAdapter.updateList(list) else searchEnAdapter.updateList(list)
    }

    /**
     * Hides the list and the empty text and shows the error panel, whose retry button searches
     * page 1 again.
     */
    private fun initError(message: String) {
        toastTools.toast(requireContext(), message)
        rcSearch.visibility = View.GONE
        txtEmpty.visibility = View.GONE
        txtError.text = message
        lnError.visibility = View.VISIBLE
    }

    private fun initSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // The recogniser locale follows the selected language.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, if (lang == LANG_FA) "fa-IR" else "en-US")
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.dic_speech_prompt))
        }
        try {
            // ActivityNotFoundException means no speech recogniser is installed, which shows a
            // toast instead.
            startActivityForResult(intent, BuildConfig.REQ_CODE_SPEECH_INPUT)
        } catch (e: ActivityNotFoundException) {
            toastTools.toast(requireContext(), getString(R.string.dic_speech_not_supported))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this screen's request code with RESULT_OK is used, and only while the view exists.
        if (requestCode == BuildConfig.REQ_CODE_SPEECH_INPUT && resultCode == Activity.RESULT_OK && view != null) {
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                // The best match becomes the search text. The text watcher then detects its
                // language and runs the timed search. setSelection puts the cursor at the end.
                edtSearch.setText(it)
                edtSearch.setSelection(it.length)
            }
        }
    }

    // A word's image (SearchFa/EnAdapter image click).
    override fun onClickListener(any: Any) {
        // Non-string or empty values are ignored. The tag check keeps a double tap from opening a
        // second image dialog.
        val url = any as? String
        if (url.isNullOrEmpty() || childFragmentManager.findFragmentByTag(TAG_IMAGE) != null) return
        val fragment = FragmentFullscreenImage()
        // The style is set before show, so it takes effect when the dialog is created.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DicFullscreenDialog)
        fragment.setImage(url)
        fragment.show(childFragmentManager, TAG_IMAGE)
    }

    // A word's voice (SearchFa/EnAdapter voice click): a second tap on the playing voice stops it.
    override fun onClickListener(any: Any, rippleBackground: RippleBackground) {
        val url = any as? String
        if (url.isNullOrEmpty()) return
        // Decided before initStopVoice clears voiceUrl, and the order matters. Tapping the same
        // item twice stops playback on the second tap. Tapping another item stops the first voice
        // and starts the second.
        val playing = url == voiceUrl && rippleBackground === this.rippleBackground
        initStopVoice()
        if (playing) return
        voiceUrl = url
        this.rippleBackground = rippleBackground
        rippleBackground.startRippleAnimation()
        initCacheVoice(url)
    }

    // Plays a voice from the cache directory, downloading it there first.
    private fun initCacheVoice(url: String) {
        // The cache directory is created on demand. Any URL maps to one fixed file name through
        // voiceFileName.
        val cacheDir = File(requireContext().cacheDir, VOICE_CACHE_DIR)
        cacheDir.mkdirs()
        val file = File(cacheDir, voiceFileName(url))
        // A cached file skips the network and goes straight to playback with percent 100.
        if (file.exists()) {
            onCacheAvailable(cacheDir, url, 100)
            return
        }
        // OkHttp rejects a malformed or non-http URL with IllegalArgumentException, which is
        // reported like any other voice error.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            initVoiceError(url, e)
            return
        }
        // Kept so initStopVoice can cancel the download. The callbacks run on an OkHttp thread.
        voiceCall = okHttpClient.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Cancelled calls also report failure, with isCanceled true. Those are
                    // ignored, so stopping a voice shows no toast.
                    if (!call.isCanceled) mainHandler.post { initVoiceError(url, e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        response.use { r ->
                            val body = r.body()
                            if (!r.isSuccessful || body == null) throw IllegalStateException("HTTP ${r.code()}")
                            // The download goes to a .tmp file that is then renamed. A partial
                            // download is never taken as a cached voice by the exists check.
                            val tmp = File(cacheDir, file.name + ".tmp")
                            tmp.outputStream().use { output -> body.byteStream().copyTo(output) }
                            if (!tmp.renameTo(file)) throw IOException("cache")
                        }
                        // Posted to the main thread. onCacheAvailable rechecks voiceUrl, so a
                        // voice stopped meanwhile doesn't start.
                        mainHandler.post { onCacheAvailable(cacheDir, url, 100) }
                    } catch (e: Exception) {
                        // An unsuccessful HTTP status, an empty body and write or rename failures
                        // all land here.
                        if (!call.isCanceled) mainHandler.post { initVoiceError(url, e) }
                    }
                }
            })
        }
    }

    /**
     * Drops stale URLs, partial progress and calls made after the view is gone.
     */
    override fun onCacheAvailable(cacheDir: File, url: String, percent: Int) {
        if (url != voiceUrl || percent < 100 || view == null) return
        // The download is finished, so there is nothing left for initStopVoice to cancel.
        voiceCall = null
        val file = File(cacheDir, voiceFileName(url))
        try {
            // reset puts the player back in its idle state, which setDataSource requires even
            // while a previous voice is loaded.
            mediaPlayer.reset()
            // Kinds 1 and 2 route to the companion's onPlayerPrepared and onPlayerCompletion.
            mediaPlayer.setOnPreparedListener(PlayerPreparedListener(this, 1))
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this, 2))
            // On a playback error the cached file is deleted, so the next tap downloads it again.
            // Returning true marks the error as handled, so MediaPlayer doesn't also call the
            // completion listener.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                file.delete()
                initStopVoice()
                true
            }
            mediaPlayer.setDataSource(file.path)
            // prepareAsync returns at once. Playback starts in onPlayerPrepared.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // Deleting a file that failed to load forces a fresh download on the next tap.
            file.delete()
            initVoiceError(url, e)
        }
    }

    private fun initVoiceError(url: String, e: Exception) {
        // Errors for a voice that is no longer current, or after the view is gone, are ignored.
        if (url != voiceUrl || view == null) return
        initStopVoice()
        toastTools.toast(requireContext(), throwableTools.getThrowableError(e))
    }

    /**
     * Stops whatever voice is current and can be called repeatedly. Clearing voiceUrl makes every
     * pending download, error and prepare callback drop its work.
     */
    private fun initStopVoice() {
        voiceCall?.cancel()
        voiceCall = null
        voiceUrl = null
        rippleBackground?.stopRippleAnimation()
        rippleBackground = null
        // The check covers calls made before initView assigned the player. An
        // IllegalStateException from reset is swallowed.
        if (::mediaPlayer.isInitialized) {
            try {
                mediaPlayer.reset()
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * SHA-1 gives 20 bytes, so every URL maps to 40 lowercase hex characters. The same URL always
     * gives the same file. "%02x" pads and writes a negative byte unsigned: 0x0a becomes "0a" and
     * -1 becomes "ff".
     */
    private fun voiceFileName(url: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    // The language of the first letter: Persian/Arabic script -> fa, Latin -> en.
    private fun detectLanguage(text: String): String? {
        // Characters of neither script, such as digits and spaces, are skipped. "12 book" gives
        // en, while "123" gives null and leaves the selection unchanged.
        for (c in text) {
            if (c in '\u0600'..'\u06FF' || c in '\uFB50'..'\uFDFF' || c in '\uFE70'..'\uFEFF') return LANG_FA
            if (c in 'a'..'z' || c in 'A'..'Z') return LANG_EN
        }
        return null
    }

    /**
     * Playback and any pending download stop once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        initStopVoice()
    }

    /**
     * The timer is cancelled so it can't fire for a dead view. The player's listeners are cleared
     * so it no longer refers to this fragment. Observers on viewLifecycleOwner are removed by
     * LiveData when that lifecycle is destroyed.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        initStopVoice()
        mediaPlayer.setOnPreparedListener(null)
        mediaPlayer.setOnCompletionListener(null)
        mediaPlayer.setOnErrorListener(null)
        rcSearch.adapter = null
        searchData = null
        loadMoreData = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Values sent as the search language and compared to pick the adapter and speech locale.
         */
        const val LANG_FA = "fa"
        const val LANG_EN = "en"
        /**
         * Debounce delay in milliseconds between the last keystroke and the search.
         */
        private const val SEARCH_DELAY = 600L
        private const val TAG_IMAGE = "dic_fullscreen_image"
        /**
         * Subfolder of the app cache directory holding downloaded voices. Android may clear it at
         * any time, and a missing file is simply downloaded again.
         */
        private const val VOICE_CACHE_DIR = "dic_voice"

        // DashBoardClickListener kind 0: back.
        @JvmStatic
        fun onFirstViewClick(fragment: DashBoardFragment, view: View) {
            // Nothing happens when the fragment is no longer attached and activity is null.
            fragment.activity?.onBackPressed()
        }

        // Kind 1: search in Persian.
        @JvmStatic
        fun onSecondViewClick(fragment: DashBoardFragment, view: View) {
            fragment.initLanguage(LANG_FA)
        }

        // Kind 2: search in English.
        @JvmStatic
        fun onThirdViewClick(fragment: DashBoardFragment, view: View) {
            fragment.initLanguage(LANG_EN)
        }

        // Kind 3: speech input.
        @JvmStatic
        fun onFourthViewClick(fragment: DashBoardFragment, view: View) {
            fragment.initSpeechInput()
        }

        // Kind 4: clear the search text (the watcher then lists all words).
        @JvmStatic
        fun onFifthViewClick(fragment: DashBoardFragment, view: View) {
            // The watcher hides the clear button and schedules the all-words search after the
            // delay.
            fragment.edtSearch.setText("")
        }

        // Kind 5: retry after an error.
        @JvmStatic
        fun onSixthViewClick(fragment: DashBoardFragment, view: View) {
            // Retry always starts over at page 1 with the current text.
            fragment.page = 1
            fragment.initRequestSearch(fragment.edtSearch.text.toString())
        }

        // Kind 6: back to the top of the list.
        @JvmStatic
        fun onSeventhViewClick(fragment: DashBoardFragment, view: View) {
            fragment.rcSearch.smoothScrollToPosition(0)
        }

        // DashBoardTouchListener kind 0: touching the list hides the keyboard.
        @JvmStatic
        fun onViewTouch(fragment: DashBoardFragment, view: View, event: MotionEvent): Boolean {
            // Acts only on ACTION_DOWN. Returning false leaves the event to the list.
            if (event.action == MotionEvent.ACTION_DOWN) fragment.keyboardManager.hideKeyboard(view)
            return false
        }

        // LiveDataObserver modes 7-11: the search results (first page: 7 all words, 8 fa, 9 en;
        // further pages: 10 all words, 11 a word).
        @JvmStatic
        fun onFirstValueObserved(callback: (Any) -> Unit, observeValue: Any?) {
            // Null values are dropped, so the callback only ever receives a result. The other four
            // handlers below do the same.
            observeValue?.let(callback)
        }

        @JvmStatic
        fun onSecondValueObserved(callback: (Any) -> Unit, observeValue: Any?) {
            observeValue?.let(callback)
        }

        @JvmStatic
        fun onThirdValueObserved(callback: (Any) -> Unit, observeValue: Any?) {
            observeValue?.let(callback)
        }

        @JvmStatic
        fun onFourthValueObserved(callback: (Any) -> Unit, observeValue: Any?) {
            observeValue?.let(callback)
        }

        @JvmStatic
        fun onFifthValueObserved(callback: (Any) -> Unit, observeValue: Any?) {
            observeValue?.let(callback)
        }

        // PlayerPreparedListener kind 1.
        @JvmStatic
        fun onPlayerPrepared(fragment: DashBoardFragment, player: MediaPlayer) {
            // Playback starts only if the voice is still wanted. A stop during preparation leaves
            // voiceUrl null, so the player is reset instead.
            if (fragment.voiceUrl != null && fragment.view != null) player.start() else fragment.initStopVoice()
        }

        // PlaybackCompletionListener kind 2.
        @JvmStatic
        fun onPlayerCompletion(fragment: DashBoardFragment, player: MediaPlayer) {
            // At the end of playback the ripple stops and the voice state clears, so the next tap
            // plays again.
            fragment.initStopVoice()
        }
    }
}

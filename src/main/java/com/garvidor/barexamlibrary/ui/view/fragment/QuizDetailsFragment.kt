/*
 * Shows the details of one quiz and handles both starting the exam and buying it. onViewCreated
 * reads the quiz id, binds views, adapters and listeners, then asks QuizViewModel for the category
 * detail and for the last result. Each request returns a new LiveData that is observed for the
 * view's lifetime. A successful detail response is kept in detail. Starting the exam, opening the
 * payment sheet and every payment click read that field and do nothing while it is null. On the
 * payment sheet, an applied discount becomes discountCode only when the server accepts it. An
 * online payment opens the browser and sets waitingOnlinePayment, so onResume reloads the detail
 * when the user returns.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload
import com.garvidor.barexamlibrary.data.model.response.buy_wallet.ResponseApplyDiscountCode
import com.garvidor.barexamlibrary.data.model.response.buy_wallet.ResponseBuyWalletModel
import com.garvidor.barexamlibrary.data.model.response.get_category_detail.CategoryDetail
import com.garvidor.barexamlibrary.data.model.response.get_category_detail.ResponseCategoryDetailModel
import com.garvidor.barexamlibrary.data.model.response.get_quiz_result.ResponseQuizResultModel
import com.garvidor.barexamlibrary.data.model.response.online_payment.ResponseOnlinePaymentModel
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny
import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity
import com.garvidor.barexamlibrary.ui.view.adapter.download_file_list.DownloadFileAdapter
import com.garvidor.barexamlibrary.ui.view.adapter.slider_list.AdapterImageSlider
import com.garvidor.barexamlibrary.ui.viewmodel.QuizViewModel
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.image.ZoomOutSlideTransformer
import com.garvidor.barexamlibrary.utils.manager.KeyboardManager
import com.garvidor.barexamlibrary.utils.tools.GlideTools
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.ThrowableTools
import com.garvidor.barexamlibrary.utils.tools.ToastTools
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.util.Locale
import me.relex.circleindicator.CircleIndicator
import org.koin.android.ext.android.inject

// One quiz: slider, details, files, the last result; start the exam, or buy it first
// (discount code, then online payment in the browser or the wallet).
@Keep
class QuizDetailsFragment : Fragment() {

    /**
     * onSecondPaymentClick uses this to choose between the online-payment request and the wallet
     * request. The apply-discount button also carries ONLINE, but onFirstPaymentClick never reads
     * it.
     */
    enum class TypePayment { ONLINE, WALLET }

    /**
     * Each of these is resolved on first access, so nothing is created until a method reads it.
     */
    private val gson: Gson by lazy(QuizDetailsFragmentInjectGson(this, null, null))
    private val handelErrorTools: HandelErrorTools by lazy(QuizDetailsFragmentInjectHandelErrorTools(this, null, null))
    private val throwableTools: ThrowableTools by lazy(QuizDetailsFragmentInjectThrowableTools(this, null, null))
    private val toastTools: ToastTools by lazy(QuizDetailsFragmentInjectToastTools(this, null, null))
    private val quizViewModel: QuizViewModel by lazy(QuizDetailsFragmentViewModel(this, null, null))
    /**
     * Koin injections, also resolved on first access.
     */
    private val adapterImageSlider: AdapterImageSlider by inject()
    private val downloadFileAdapter: DownloadFileAdapter by inject()
    private val zoomOutSlideTransformer: ZoomOutSlideTransformer by inject()
    private val keyboardManager: KeyboardManager by inject()
    private val glideTools: GlideTools by inject()

    private lateinit var txtHeader: TextView
    private lateinit var scContent: View
    private lateinit var lnActions: View
    private lateinit var prgLoading: View
    private lateinit var lnError: View
    private lateinit var txtError: TextView
    private lateinit var flSlider: View
    private lateinit var vpSlider: ViewPager
    private lateinit var indicator: CircleIndicator
    private lateinit var imgCover: ImageView
    private lateinit var txtTitle: TextView
    private lateinit var txtInfo: TextView
    private lateinit var txtPrice: TextView
    private lateinit var txtDescription: TextView
    private lateinit var txtMore: TextView
    private lateinit var btnVideo: View
    private lateinit var txtLastResult: TextView
    private lateinit var txtFiles: View
    private lateinit var rcFiles: RecyclerView
    private lateinit var btnStartExam: View
    private lateinit var btnBuy: View

    /**
     * Set from the arguments in onViewCreated, and 0 when the argument is absent. It is sent with
     * every detail and result request.
     */
    private var quizId = 0
    /**
     * Stays null until a detail response with non-null data arrives. It is replaced on each
     * reload, for example after a wallet purchase.
     */
    private var detail: CategoryDetail? = null
    /**
     * Flipped by onSixthClick, which sets maxLines from it: 4 when false, unlimited when true.
     */
    private var descriptionExpanded = false
    /**
     * Holds at most one open sheet. initShowPaymentSheet dismisses the previous sheet before
     * making a new one, and onDestroyView dismisses and clears it.
     */
    private var paymentSheet: BottomSheetDialog? = null
    /**
     * These point into the current sheet so that onFirstResultObserved can update the discount and
     * total lines after the request returns.
     */
    private var sheetTxtDiscount: TextView? = null
    private var sheetTxtTotal: TextView? = null
    /**
     * Holds the code that was sent for checking. It is copied into discountCode only when the
     * answer has isStatus true, so a rejected code is never sent with a wallet purchase.
     */
    private var pendingDiscountCode = ""
    private var discountCode = ""
    /**
     * Set just before the browser opens for online payment. onResume clears it and reloads the
     * detail.
     */
    private var waitingOnlinePayment = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quiz_fragment_quiz_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt already falls back to 0. The elvis operator covers the case where there are no
        // arguments at all.
        quizId = arguments?.getInt(BuildConfig.QUIZ_ID, 0) ?: 0
        // initView must run first, because initAdapter, initOnClick and the result handlers all
        // use the lateinit views it assigns. The two requests come last.
        initView(view)
        initAdapter()
        initOnClick(view)
        initRequestDetailCategory()
        initRequestTheResultOfTheLastTest()
    }

    override fun onResume() {
        super.onResume()
        // back from the payment page in the browser: the quiz may be bought now
        if (waitingOnlinePayment) {
            // The flag is cleared before the reload, so one return from the browser causes exactly
            // one detail request.
            waitingOnlinePayment = false
            initRequestDetailCategory()
        }
    }

    override fun onDestroyView() {
        // The sheet is built from this fragment's context and its observers use
        // viewLifecycleOwner, so it is closed together with the view.
        paymentSheet?.dismiss()
        paymentSheet = null
        super.onDestroyView()
    }

    private fun initView(view: View) {
        txtHeader = view.findViewById(R.id.txtHeader)
        txtHeader.setText(R.string.quiz_details)
        scContent = view.findViewById(R.id.scContent)
        lnActions = view.findViewById(R.id.lnActions)
        prgLoading = view.findViewById(R.id.prgLoading)
        lnError = view.findViewById(R.id.lnError)
        txtError = view.findViewById(R.id.txtError)
        flSlider = view.findViewById(R.id.flSlider)
        vpSlider = view.findViewById(R.id.vpSlider)
        indicator = view.findViewById(R.id.indicator)
        imgCover = view.findViewById(R.id.imgCover)
        txtTitle = view.findViewById(R.id.txtTitle)
        txtInfo = view.findViewById(R.id.txtInfo)
        txtPrice = view.findViewById(R.id.txtPrice)
        txtDescription = view.findViewById(R.id.txtDescription)
        txtMore = view.findViewById(R.id.txtMore)
        btnVideo = view.findViewById(R.id.btnVideo)
        txtLastResult = view.findViewById(R.id.txtLastResult)
        txtFiles = view.findViewById(R.id.txtFiles)
        rcFiles = view.findViewById(R.id.rcFiles)
        btnStartExam = view.findViewById(R.id.btnStartExam)
        btnBuy = view.findViewById(R.id.btnBuy)
    }

    private fun initAdapter() {
        // Setting the transformer here, before the adapter, means every page gets the zoom-out
        // effect from the start. true reverses the drawing order of the pages.
        vpSlider.setPageTransformer(true, zoomOutSlideTransformer)
        vpSlider.adapter = adapterImageSlider
        adapterImageSlider.setOnItemClickListener(object : OnClickListenerAny {
            override fun onClickListener(data: Any) {
                // The slider's click payload is the image url, which opens in
                // FragmentFullscreenSliderImage.
                initOpenImage(data as String)
            }
        })
        rcFiles.layoutManager = LinearLayoutManager(requireContext())
        rcFiles.adapter = downloadFileAdapter
        downloadFileAdapter.setOnItemClickListener(object : OnClickListenerAny {
            override fun onClickListener(data: Any) {
                // Opens the file's url outside the app. A null or empty url is ignored by
                // initOpenLink.
                initOpenLink((data as FileDownload).url)
            }
        })
    }

    private fun initOnClick(view: View) {
        view.findViewById<View>(R.id.btnBack).setOnClickListener(QuizClickListener(this, 0))
        btnStartExam.setOnClickListener(QuizClickListener(this, 1))
        btnBuy.setOnClickListener(QuizClickListener(this, 2))
        txtLastResult.setOnClickListener(QuizClickListener(this, 3))
        view.findViewById<View>(R.id.btnRetry).setOnClickListener(QuizClickListener(this, 4))
        txtMore.setOnClickListener(QuizClickListener(this, 5))
    }

    /**
     * Keeps exactly one of three states on screen. loading=true shows only the progress bar. A
     * non-null error shows only the error panel with that text. Otherwise the content and the
     * action bar show. For example, initState(false, "Timeout") hides both the progress bar and
     * the content and shows "Timeout".
     */
    private fun initState(loading: Boolean, error: String?) {
        prgLoading.visibility = if (loading) View.VISIBLE else View.GONE
        lnError.visibility = if (error != null) View.VISIBLE else View.GONE
        txtError.text = error
        scContent.visibility = if (!loading && error == null) View.VISIBLE else View.GONE
        // The action buttons follow the content, so Start and Buy cannot be tapped while loading
        // or on error.
        lnActions.visibility = scContent.visibility
    }

    private fun initErrorMessage(error: Any): String =
        handelErrorTools.initErrorMessage(requireContext(), error, throwableTools, gson)

    /**
     * Parses the trimmed string as a whole number and groups its digits with Locale.US, so the
     * separator is always a comma. For example, "1500000" becomes "1,500,000". A value that does
     * not parse, such as "12.5", comes back unchanged, and null comes back as an empty string.
     */
    private fun initFormatPrice(price: String?): String {
        val value = price.orEmpty().trim().toLongOrNull() ?: return price.orEmpty()
        return String.format(Locale.US, "%,d", value)
    }

    /**
     * Shows the loading state, then observes a brand-new LiveData. It is called from
     * onViewCreated, Retry, onResume after online payment, and after a wallet purchase, so each
     * call adds one more observer for its own request.
     */
    fun initRequestDetailCategory() {
        initState(true, null)
        quizViewModel.initGetCategoryDetail(BuildConfig.API_TOKEN, BuildConfig.UUID, quizId)
            .observe(viewLifecycleOwner, LiveDataObserver(InitRequestDetailCategoryFunction(this), 5))
    }

    /**
     * Does not change the loading state. txtLastResult keeps its last visibility until the answer
     * arrives.
     */
    fun initRequestTheResultOfTheLastTest() {
        quizViewModel.initGetQuizQuestionResult(BuildConfig.API_TOKEN, BuildConfig.UUID, quizId)
            .observe(viewLifecycleOwner, LiveDataObserver(InitRequestTheResultOfTheLastTestFunction(this), 6))
    }

    /**
     * Anything other than a ResponseCategoryDetailModel with data, such as an error object, goes
     * into the error state with a message from HandelErrorTools. detail then keeps its previous
     * value.
     */
    fun initResultGetCategoryDetail(result: Any) {
        val data = (result as? ResponseCategoryDetailModel)?.data
        if (data == null) {
            initState(false, initErrorMessage(result))
            return
        }
        detail = data
        initState(false, null)
        txtHeader.text = data.title
        txtTitle.text = data.title
        // Joins the question count and the time with " - ". For example, 20 questions and time 30
        // give the count text, then " - ", then the minutes text. A time of 0 or less uses the
        // no-time text instead.
        val info = StringBuilder(getString(R.string.quiz_question_count, data.questionCount)).append(" - ")
            .append(if (data.time > 0) getString(R.string.quiz_time_minutes, data.time) else getString(R.string.quiz_no_time))
        txtInfo.text = info.toString()
        // The order matters: bought wins over free, a price of 0 or less counts as free, and only
        // a positive unbought price is formatted. For example, 250000 is shown as "250,000".
        txtPrice.text = when {
            data.isBought -> getString(R.string.quiz_bought)
            data.price <= 0 -> getString(R.string.quiz_free)
            else -> getString(R.string.quiz_price_text, initFormatPrice(data.price.toString()))
        }
        txtDescription.text = data.description
        // The "more" toggle appears only when the description is longer than 150 characters. A
        // null description counts as empty.
        txtMore.visibility = if (data.description.orEmpty().length > 150) View.VISIBLE else View.GONE
        initSlider(data)
        val video = data.video.orEmpty()
        btnVideo.visibility = if (video.isEmpty()) View.GONE else View.VISIBLE
        // The listener is attached even when the button is hidden. onFirstValueClick returns when
        // the video is empty.
        btnVideo.setOnClickListener(QuizNamedClickListener(this, video, 0))
        val files = data.files.orEmpty()
        txtFiles.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        // An empty list is still passed to the adapter, so files from an earlier load do not stay
        // on screen.
        downloadFileAdapter.updateList(files)
        btnBuy.visibility = if (initCanStart(data)) View.GONE else View.VISIBLE
        // After a reload that shows the quiz as bought or free, any payment sheet still open is
        // closed and Buy is hidden.
        if (initCanStart(data)) paymentSheet?.dismiss()
    }

    /**
     * Prefers the image list, after dropping empty entries, and falls back to the single cover
     * image. The whole slider frame is hidden only when both are empty. For example, images ["a",
     * ""] give one page with the indicator hidden.
     */
    private fun initSlider(data: CategoryDetail) {
        val images = data.images.orEmpty().filter { it.isNotEmpty() }
        val cover = data.image.orEmpty()
        flSlider.visibility = if (images.isEmpty() && cover.isEmpty()) View.GONE else View.VISIBLE
        if (images.isEmpty()) {
            vpSlider.visibility = View.GONE
            indicator.visibility = View.GONE
            imgCover.visibility = View.VISIBLE
            glideTools.displayImage(imgCover, cover)
            // Tapping the cover opens it full screen through onSecondValueClick.
            imgCover.setOnClickListener(QuizNamedClickListener(this, cover, 1))
        } else {
            imgCover.visibility = View.GONE
            vpSlider.visibility = View.VISIBLE
            indicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
            adapterImageSlider.updateList(images)
            // The indicator is attached after the adapter has its list, so it counts the current
            // pages.
            indicator.setViewPager(vpSlider)
        }
    }

    /**
     * Hides the last-result line for an error, for null data, or for total 0 or less. Errors here
     * are not reported to the user. For example, 7 correct of 10 at 70 fills quiz_last_result with
     * 7, 10 and 70.
     */
    fun initResultTheResultOfTheLastTest(result: Any) {
        val data = (result as? ResponseQuizResultModel)?.data
        if (data == null || data.total <= 0) {
            txtLastResult.visibility = View.GONE
            return
        }
        txtLastResult.visibility = View.VISIBLE
        txtLastResult.text = getString(R.string.quiz_last_result, data.correct, data.total, data.percent)
    }

    // free or bought
    private fun initCanStart(data: CategoryDetail): Boolean = data.isBought || data.price <= 0

    /**
     * When the quiz cannot be started, this shows a toast and opens the payment sheet. Otherwise
     * the exam screen receives the quiz id and the time limit under "time".
     */
    private fun initStartExam() {
        val data = detail ?: return
        if (!initCanStart(data)) {
            toastTools.toast(requireContext(), getString(R.string.quiz_buy_first))
            initShowPaymentSheet()
            return
        }
        val bundle = Bundle()
        bundle.putInt(BuildConfig.QUIZ_ID, quizId)
        bundle.putInt("time", data.time)
        initNavigate(R.id.action_quizDetailsFragment_to_examFragment, bundle)
    }

    /**
     * Navigates only while this fragment is the current destination. A second quick tap after the
     * first navigation would otherwise call an action the new destination does not have, and
     * Navigation throws for an unknown action.
     */
    private fun initNavigate(action: Int, bundle: Bundle) {
        val navController = NavHostFragment.findNavController(this)
        if (navController.currentDestination?.id == R.id.quizDetailsFragment) navController.navigate(action, bundle)
    }

    private fun initOpenImage(image: String) {
        val bundle = Bundle()
        bundle.putString("image", image)
        initNavigate(R.id.action_quizDetailsFragment_to_fragmentFullscreenSliderImage, bundle)
    }

    /**
     * Empty or null urls are ignored. When no app can handle ACTION_VIEW, a toast replaces the
     * crash.
     */
    private fun initOpenLink(url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            toastTools.toast(requireContext(), getString(R.string.quiz_no_browser))
        }
    }

    /**
     * Builds a fresh sheet on each call from the loaded detail. It returns when the detail has not
     * arrived yet.
     */
    private fun initShowPaymentSheet() {
        val data = detail ?: return
        paymentSheet?.dismiss()
        val sheet = BottomSheetDialog(requireContext())
        // The layout is inflated with no parent; setContentView attaches it to the sheet.
        val view = layoutInflater.inflate(R.layout.quiz_bottom_sheet_payment, null)
        sheet.setContentView(view)
        val edtDiscount: EditText = view.findViewById(R.id.edtDiscount)
        val txtPaymentPrice: TextView = view.findViewById(R.id.txtPaymentPrice)
        val txtPaymentDiscount: TextView = view.findViewById(R.id.txtPaymentDiscount)
        val txtPaymentTotal: TextView = view.findViewById(R.id.txtPaymentTotal)
        val btnApplyDiscount: View = view.findViewById(R.id.btnApplyDiscount)
        val prgDiscount: View = view.findViewById(R.id.prgDiscount)
        val lnPay: View = view.findViewById(R.id.lnPay)
        val prgPay: View = view.findViewById(R.id.prgPay)
        // Price and total start equal. Only an accepted discount changes the total line.
        val price = initFormatPrice(data.price.toString())
        txtPaymentPrice.text = getString(R.string.quiz_payment_price, price)
        txtPaymentTotal.text = getString(R.string.quiz_payment_total, price)
        // Cleared on every opening, so a code accepted on an earlier sheet is not sent with the
        // next wallet purchase.
        discountCode = ""
        sheetTxtDiscount = txtPaymentDiscount
        sheetTxtTotal = txtPaymentTotal
        // The last argument picks the action: 0 applies the discount, and 1 pays using the given
        // TypePayment.
        btnApplyDiscount.setOnClickListener(
            QuizPaymentClickListener(
                edtDiscount, this, TypePayment.ONLINE, txtPaymentPrice, txtPaymentDiscount, txtPaymentTotal,
                btnApplyDiscount, prgDiscount, lnPay, prgPay, 0
            )
        )
        view.findViewById<View>(R.id.btnPayOnline).setOnClickListener(
            QuizPaymentClickListener(
                edtDiscount, this, TypePayment.ONLINE, txtPaymentPrice, txtPaymentDiscount, txtPaymentTotal,
                btnApplyDiscount, prgDiscount, lnPay, prgPay, 1
            )
        )
        view.findViewById<View>(R.id.btnPayWallet).setOnClickListener(
            QuizPaymentClickListener(
                edtDiscount, this, TypePayment.WALLET, txtPaymentPrice, txtPaymentDiscount, txtPaymentTotal,
                btnApplyDiscount, prgDiscount, lnPay, prgPay, 1
            )
        )
        view.findViewById<View>(R.id.btnCloseSheet).setOnClickListener(QuizClickListener(this, 6))
        // Stored before show, because the payment clicks read paymentSheet and return when it is
        // null.
        paymentSheet = sheet
        sheet.show()
    }

    companion object {
        // back
        @JvmStatic
        fun onFirstClick(fragment: QuizDetailsFragment, view: View) {
            // Returns to the previous screen on the back stack.
            NavHostFragment.findNavController(fragment).popBackStack()
        }

        // start the exam (or buy first)
        @JvmStatic
        fun onSecondClick(fragment: QuizDetailsFragment, view: View) {
            fragment.initStartExam()
        }

        // buy
        @JvmStatic
        fun onThirdClick(fragment: QuizDetailsFragment, view: View) {
            fragment.initShowPaymentSheet()
        }

        // the last result in full
        @JvmStatic
        fun onFourthClick(fragment: QuizDetailsFragment, view: View) {
            val bundle = Bundle()
            // The result screen reloads the result itself, using only this quiz id.
            bundle.putInt(BuildConfig.QUIZ_ID, fragment.quizId)
            fragment.initNavigate(R.id.action_quizDetailsFragment_to_resultQuizFragment, bundle)
        }

        // retry
        @JvmStatic
        fun onFifthClick(fragment: QuizDetailsFragment, view: View) {
            fragment.initRequestDetailCategory()
            fragment.initRequestTheResultOfTheLastTest()
        }

        // more / less of the description
        @JvmStatic
        fun onSixthClick(fragment: QuizDetailsFragment, view: View) {
            fragment.descriptionExpanded = !fragment.descriptionExpanded
            // Collapsed text is limited to 4 lines, the same limit assumed by the 150-character
            // check for showing the toggle.
            fragment.txtDescription.maxLines = if (fragment.descriptionExpanded) Int.MAX_VALUE else 4
            fragment.txtMore.setText(if (fragment.descriptionExpanded) R.string.quiz_less else R.string.quiz_more)
        }

        // closes the payment sheet
        @JvmStatic
        fun onSeventhClick(fragment: QuizDetailsFragment, view: View) {
            fragment.paymentSheet?.dismiss()
        }

        // plays the quiz's intro video full screen
        @JvmStatic
        fun onFirstValueClick(fragment: QuizDetailsFragment, video: String, view: View) {
            // The intro video opens in FullScreenActivity as TYPE_VIDEO. The title is empty when
            // the detail has not loaded.
            if (video.isEmpty()) return
            val bundle = Bundle()
            bundle.putString(FullScreenActivity.EXTRA_URL, video)
            bundle.putString(FullScreenActivity.EXTRA_TYPE, FullScreenActivity.TYPE_VIDEO)
            bundle.putString(FullScreenActivity.EXTRA_TITLE, fragment.detail?.title.orEmpty())
            fragment.initNavigate(R.id.action_quizDetailsFragment_to_fullScreenActivity, bundle)
        }

        // shows the cover image full screen
        @JvmStatic
        fun onSecondValueClick(fragment: QuizDetailsFragment, image: String, view: View) {
            // An empty image url does nothing.
            if (image.isNotEmpty()) fragment.initOpenImage(image)
        }

        // applies the discount code
        @JvmStatic
        fun onFirstPaymentClick(
            edtDiscount: EditText, fragment: QuizDetailsFragment, typePayment: TypePayment,
            txtPrice: TextView, txtDiscount: TextView, txtTotal: TextView,
            btnApply: View, prgApply: View, lnPay: View, prgPay: View, view: View
        ) {
            // An empty code gives a toast and sends no request. A valid code hides the keyboard,
            // swaps the button for a progress bar and checks the code against the quiz's
            // subscriptionId, not against quizId.
            val data = fragment.detail ?: return
            val code = edtDiscount.text.toString().trim()
            if (code.isEmpty()) {
                fragment.toastTools.toast(fragment.requireContext(), fragment.getString(R.string.quiz_discount_empty))
                return
            }
            fragment.keyboardManager.hideKeyboard(edtDiscount)
            fragment.pendingDiscountCode = code
            // INVISIBLE keeps the button's space in the layout while the progress bar shows in its
            // place.
            btnApply.visibility = View.INVISIBLE
            prgApply.visibility = View.VISIBLE
            // The open sheet is passed to the observer, which ignores the answer once that dialog
            // is no longer showing.
            val sheet = fragment.paymentSheet ?: return
            fragment.quizViewModel.initDiscountApply(BuildConfig.API_TOKEN, BuildConfig.UUID, data.subscriptionId, code)
                .observe(fragment.viewLifecycleOwner, QuizPaymentObserver(fragment, sheet, btnApply, prgApply, 0))
        }

        // pays online or from the wallet
        @JvmStatic
        fun onSecondPaymentClick(
            edtDiscount: EditText, fragment: QuizDetailsFragment, typePayment: TypePayment,
            txtPrice: TextView, txtDiscount: TextView, txtTotal: TextView,
            btnApply: View, prgApply: View, lnPay: View, prgPay: View, view: View
        ) {
            // The pay buttons are swapped for progress until the answer comes back. Online payment
            // sends RETURN_URI. Wallet payment sends discountCode, which is either the accepted
            // code or the empty value set when the sheet opened.
            val data = fragment.detail ?: return
            val sheet = fragment.paymentSheet ?: return
            lnPay.visibility = View.INVISIBLE
            prgPay.visibility = View.VISIBLE
            val result = if (typePayment == TypePayment.ONLINE)
                fragment.quizViewModel.initOnlinePayment(
                    BuildConfig.API_TOKEN, BuildConfig.UUID, data.subscriptionId, BuildConfig.RETURN_URI
                )
            else
                fragment.quizViewModel.initBuyWallet(
                    BuildConfig.API_TOKEN, BuildConfig.UUID, data.subscriptionId, fragment.discountCode
                )
            result.observe(fragment.viewLifecycleOwner, QuizPaymentObserver(fragment, sheet, lnPay, prgPay, 1))
        }

        // the answer of discount_apply
        @JvmStatic
        fun onFirstResultObserved(fragment: QuizDetailsFragment, dialog: Dialog, btnApply: View, prgApply: View, value: Any?) {
            // The buttons are restored first, whatever the outcome. An answer that arrives after
            // the sheet closed is dropped without a toast.
            btnApply.visibility = View.VISIBLE
            prgApply.visibility = View.GONE
            if (value == null || !dialog.isShowing) return
            val context = fragment.requireContext()
            if (value is ResponseApplyDiscountCode) {
                // Only an accepted code is kept. The total comes from priceNew through
                // initFormatPrice, so "200000" shows as "200,000".
                if (value.isStatus) {
                    fragment.discountCode = fragment.pendingDiscountCode
                    fragment.sheetTxtDiscount?.visibility = View.VISIBLE
                    fragment.sheetTxtDiscount?.text = fragment.getString(R.string.quiz_payment_discount, value.percent.orEmpty())
                    fragment.sheetTxtTotal?.text =
                        fragment.getString(R.string.quiz_payment_total, fragment.initFormatPrice(value.priceNew))
                }
                // The server's message is shown whether the code was accepted or not.
                fragment.toastTools.toast(context, value.message.orEmpty())
            } else fragment.toastTools.toast(context, fragment.initErrorMessage(value))
        }

        // the answer of online_payment / buy_wallet
        @JvmStatic
        fun onSecondResultObserved(fragment: QuizDetailsFragment, dialog: Dialog, lnPay: View, prgPay: View, value: Any?) {
            // Unlike the discount answer, this one is handled even if the sheet has already
            // closed.
            lnPay.visibility = View.VISIBLE
            prgPay.visibility = View.GONE
            if (value == null) return
            val context = fragment.requireContext()
            when (value) {
                is ResponseOnlinePaymentModel -> {
                    // Success needs both a true status and a url. The flag is set before the
                    // browser opens, so that onResume reloads the detail on return.
                    if (value.status && !value.url.isNullOrEmpty()) {
                        dialog.dismiss()
                        fragment.waitingOnlinePayment = true
                        fragment.initOpenLink(value.url)
                    } else fragment.toastTools.toast(
                        context, value.message ?: fragment.getString(R.string.quiz_payment_failed)
                    )
                }
                is ResponseBuyWalletModel -> {
                    // After a successful wallet purchase the detail is reloaded, which turns the
                    // price into "bought" and hides Buy.
                    if (value.status) {
                        dialog.dismiss()
                        fragment.toastTools.toast(context, fragment.getString(R.string.quiz_wallet_done))
                        fragment.initRequestDetailCategory()
                    } else fragment.toastTools.toast(context, fragment.getString(R.string.quiz_wallet_low, value.wallet))
                }
                else -> fragment.toastTools.toast(context, fragment.initErrorMessage(value))
            }
        }

        /**
         * Passes on only non-null values.
         */
        @JvmStatic
        fun onFirstValueObserved(callback: (Any) -> Unit, value: Any?) {
            if (value != null) callback(value)
        }

        /**
         * Same null filter as onFirstValueObserved.
         */
        @JvmStatic
        fun onSecondValueObserved(callback: (Any) -> Unit, value: Any?) {
            if (value != null) callback(value)
        }
    }
}

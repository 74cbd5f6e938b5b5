/*
 * Shows the categories from quizViewModel.initGetQuizList in a horizontal row and the quizzes of
 * the selected category in a grid. initState switches the screen between its loading, error and
 * content states. onViewCreated reads quizId, binds the views, adapters and clicks, and then
 * requests the list; the reply, either a ResponseCategoryListModel or an error value, reaches
 * initResultQuizList. Picking a category redraws the grid, and picking a quiz navigates to the
 * details screen with that quiz's id. On a reload, the category whose id matches
 * categoryAdapter.selectedId is chosen again if it still exists.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Category
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Quizze
import com.garvidor.barexamlibrary.data.model.response.get_category_list.ResponseCategoryListModel
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny
import com.garvidor.barexamlibrary.ui.view.adapter.category_list.CategoryAdapter
import com.garvidor.barexamlibrary.ui.view.adapter.test_list.TestAdapter
import com.garvidor.barexamlibrary.ui.viewmodel.QuizViewModel
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.manager.GridLayoutCountManager
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.ThrowableTools
import com.google.gson.Gson
import org.koin.android.ext.android.inject

// The start of the module: the quiz categories (tabs) and the quizzes of the selected one.
// With a quizId argument the server lists only that quiz, and its details open at once.
@Keep
class CategoryFragment : Fragment() {

    /**
     * handelErrorTools and quizViewModel are created lazily, on first use.
     */
    private val handelErrorTools: HandelErrorTools by lazy(
        CategoryFragmentSpecialInlinedInjectDefaultClosure4(this, null, null)
    )
    private val quizViewModel: QuizViewModel by lazy(
        CategoryFragmentSpecialInlinedViewModelDefaultClosure(this, null, null)
    )
    private val throwableTools: ThrowableTools by inject()
    private val gson: Gson by inject()
    /**
     * Both adapters are injected; initAdapter gives each one its click listener before any data
     * arrives.
     */
    private val categoryAdapter: CategoryAdapter by inject()
    private val testAdapter: TestAdapter by inject()
    private val gridLayoutCountManager: GridLayoutCountManager by inject()

    private lateinit var rcCategory: RecyclerView
    private lateinit var rcTest: RecyclerView
    private lateinit var txtEmpty: View
    private lateinit var lnContent: View
    private lateinit var prgLoading: View
    private lateinit var lnError: View
    private lateinit var txtError: TextView

    /**
     * 0 means no single quiz was requested; onViewCreated replaces it with the BuildConfig.QUIZ_ID
     * argument.
     */
    private var quizId = 0
    /**
     * Set by the first result that arrives while quizId is non-zero. Later results, from a retry
     * or from the new request made when the view is recreated on return, therefore do not open the
     * details again.
     */
    private var openedSingleQuiz = false
    private var listCategory: List<Category> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quiz_fragment_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key leaves quizId at 0.
        quizId = arguments?.getInt(BuildConfig.QUIZ_ID, 0) ?: 0
        initView(view)
        initAdapter()
        initOnClick(view)
        // The request comes last because its result writes to the views and adapters bound by the
        // three calls before it.
        initRequestQuizList()
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.txtHeader).setText(R.string.quiz_title)
        rcCategory = view.findViewById(R.id.rcCategory)
        rcTest = view.findViewById(R.id.rcTest)
        txtEmpty = view.findViewById(R.id.txtEmpty)
        lnContent = view.findViewById(R.id.lnContent)
        prgLoading = view.findViewById(R.id.prgLoading)
        lnError = view.findViewById(R.id.lnError)
        txtError = view.findViewById(R.id.txtError)
    }

    private fun initAdapter() {
        rcCategory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rcCategory.adapter = categoryAdapter
        rcTest.layoutManager =
            GridLayoutManager(requireContext(), gridLayoutCountManager.initSpanCount(requireContext(), 170))
        rcTest.adapter = testAdapter
        categoryAdapter.setOnItemClickListener(object : OnClickListenerAny {
            override fun onClickListener(data: Any) {
                // The category adapter hands a Category here; any other type would throw
                // ClassCastException.
                initShowCategory(data as Category)
            }
        })
        testAdapter.setOnItemClickListener(object : OnClickListenerAny {
            override fun onClickListener(data: Any) {
                initOpenQuiz((data as Quizze).id)
            }
        })
    }

    private fun initOnClick(view: View) {
        view.findViewById<View>(R.id.btnBack).setOnClickListener(CategoryClickListener(this, 0))
        view.findViewById<View>(R.id.btnRetry).setOnClickListener(CategoryClickListener(this, 1))
    }

    /**
     * With loading true and error null, only the progress view shows. With loading false, a
     * non-null error shows only lnError and its text, while a null error shows only lnContent.
     */
    private fun initState(loading: Boolean, error: String?) {
        prgLoading.visibility = if (loading) View.VISIBLE else View.GONE
        lnError.visibility = if (error != null) View.VISIBLE else View.GONE
        txtError.text = error
        lnContent.visibility = if (!loading && error == null) View.VISIBLE else View.GONE
    }

    fun initRequestQuizList() {
        initState(true, null)
        // Each call observes a new LiveData tied to viewLifecycleOwner, so replies stop once the
        // view is destroyed. A quizId of 0 is sent as an empty string, and any other value as its
        // decimal text.
        quizViewModel.initGetQuizList(
            BuildConfig.API_TOKEN,
            BuildConfig.UUID,
            if (quizId == 0) "" else quizId.toString()
        ).observe(viewLifecycleOwner, LiveDataObserver({ result: Any -> initResultQuizList(result) }, 0))
    }

    fun initResultQuizList(result: Any) {
        // Any value other than ResponseCategoryListModel is an error value, which handelErrorTools
        // turns into the text shown.
        if (result !is ResponseCategoryListModel) {
            initState(false, handelErrorTools.initErrorMessage(requireContext(), result, throwableTools, gson))
            return
        }
        initState(false, null)
        // A null data list is treated as an empty one.
        listCategory = result.data.orEmpty()
        categoryAdapter.updateList(listCategory)
        // The category row is hidden when there is one category or none.
        rcCategory.visibility = if (listCategory.size > 1) View.VISIBLE else View.GONE
        // Keeps the current selection across reloads if its id is still present, and otherwise
        // falls back to the first category, or to null when the list is empty. E.g. with
        // selectedId 7, categories 3 and 7 give 7, while categories 3 and 5 give 3.
        val selected = listCategory.firstOrNull { it.id == categoryAdapter.selectedId } ?: listCategory.firstOrNull()
        if (selected == null) {
            // Clears any quizzes left from an earlier result and shows the empty text.
            testAdapter.updateList(emptyList())
            txtEmpty.visibility = View.VISIBLE
        } else initShowCategory(selected)

        if (quizId != 0 && !openedSingleQuiz) {
            openedSingleQuiz = true
            // The details open only if the requested quiz appears in some category's quizzes;
            // otherwise the list simply stays on screen.
            if (listCategory.any { category -> category.quizzes.orEmpty().any { it.id == quizId } })
                initOpenQuiz(quizId)
        }
    }

    private fun initShowCategory(category: Category) {
        categoryAdapter.initSelected(category.id)
        val quizzes = category.quizzes.orEmpty()
        testAdapter.updateList(quizzes)
        txtEmpty.visibility = if (quizzes.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun initOpenQuiz(id: Int) {
        val navController = NavHostFragment.findNavController(this)
        // Skips navigation when another destination is already current, e.g. on a quick second
        // tap. The action is defined from categoryFragment, so navigating with it from anywhere
        // else would fail.
        if (navController.currentDestination?.id != R.id.categoryFragment) return
        val bundle = Bundle()
        bundle.putInt(BuildConfig.QUIZ_ID, id)
        navController.navigate(R.id.action_categoryFragment_to_quizDetailsFragment, bundle)
    }

    companion object {
        // back: leaves the module
        @JvmStatic
        fun onFirstClick(fragment: CategoryFragment, view: View) {
            fragment.requireActivity().finish()
        }

        // retry
        @JvmStatic
        fun onSecondClick(fragment: CategoryFragment, view: View) {
            fragment.initRequestQuizList()
        }

        @JvmStatic
        fun onValueObserved(callback: (Any) -> Unit, value: Any?) {
            // Null emissions are ignored, so the callback only ever sees a response or an error
            // value.
            if (value != null) callback(value)
        }
    }
}

/*
 * Lists search results, one row per SearchList. Each row shows the word, an image, a voice button
 * that is hidden when there is no voice, a short translation summary capped at five entries, and a
 * nested list of every category built with CategoryEnAdapter. The holder reads the adapter's
 * context, image loader and counter through its adapter reference, and every holder shares that
 * single counter while a row is being bound. The companion handlers pass a clicked item's voice or
 * image to listeners set on the adapter, so those setters must run before a click reaches them.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search

import CustomView.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.data.model.search_list.Category
import ir.welnevo.dictionarymodule.data.model.search_list.SearchList
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAny
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAnyRippleBackground
import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground
import ir.welnevo.dictionarymodule.utils.tools.GlideTools

class SearchEnAdapter(private val context: Context, private val glideTools: GlideTools) :
    RecyclerView.Adapter<SearchEnAdapter.SearchViewHolder>() {

    private lateinit var onClickListenerAnyImage: OnClickListenerAny
    private lateinit var onClickListenerAnyRippleBackground: OnClickListenerAnyRippleBackground
    private lateinit var onClickListenerAnyMore: OnClickListenerAny
    private var list: ArrayList<SearchList> = ArrayList()
    /**
     * This is the running count of translations placed in a row's summary. Each holder delegates
     * its own counter to this field, so all holders read and write the same value, and
     * initTranslateItem resets it to 0 for each row.
     */
    var counter = 0

    // A nested (not inner) class, so that the click handlers below can be Java statics.
    class SearchViewHolder(private val binding: View, private val adapter: SearchEnAdapter) :
        RecyclerView.ViewHolder(binding) {

        /**
         * These values are read through the adapter on every access, because a nested class has no
         * implicit outer reference.
         */
        private val context get() = adapter.context
        private val glideTools get() = adapter.glideTools
        private var counter by adapter::counter

        private lateinit var txtTitle: TextView
        private lateinit var txtMoreTranslate: TextView
        private lateinit var txtTranslate: TextView
        private lateinit var imgBtnVoice: View
        private lateinit var image: ImageView
        private lateinit var rippleBackground: RippleBackground
        private lateinit var rcCategories: RecyclerView

        companion object {
            @JvmStatic
            fun onVoiceClick(
                adapter: SearchEnAdapter,
                item: SearchList,
                holder: SearchViewHolder,
                view: View
            ) {
                // The listener is lateinit, so a call made before setOnClickItem has run throws
                // UninitializedPropertyAccessException. This holder's ripple view is passed along
                // with the voice value.
                adapter.onClickListenerAnyRippleBackground.onClickListener(
                    item.voice,
                    holder.rippleBackground
                )
            }

            @JvmStatic
            fun onImageClick(adapter: SearchEnAdapter, item: SearchList, view: View) {
                // The listener is lateinit, so a call made before setOnClickItemImage has run
                // throws UninitializedPropertyAccessException.
                adapter.onClickListenerAnyImage.onClickListener(item.image)
            }
        }

        private fun initAdapter(view: RecyclerView, list: SearchList) {
            // A new adapter is made on every bind. It gets all categories with all their
            // translations, unlike the capped summary.
            val categoryEnAdapter = CategoryEnAdapter(context)
            view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            view.setHasFixedSize(true)
            view.adapter = categoryEnAdapter
            categoryEnAdapter.updateList(list.categories)
        }

        // Stops at the fifth translation and shows the "more" view instead.
        private fun initTranslate(list: List<String>, view: TextView): String {
            // Each translation adds 1 to the shared counter. A non-last item that brings the count
            // to 5 makes the view visible and returns at once, with no trailing comma. Other
            // non-last items hide the view and add ", ". The last item is appended without
            // checking the count.
            var translations = ""
            for (i in list.indices) {
                if (list.lastIndex == i) {
                    counter++
                    translations = "$translations${list[i]}"
                } else {
                    counter++
                    translations = if (counter == 5) {
                        view.visibility = View.VISIBLE
                        return "$translations${list[i]}"
                    } else {
                        view.visibility = View.GONE
                        "$translations${list[i]}, "
                    }
                }
            }
            return translations
        }

        private fun initTranslateItem(view: TextView, list: List<Category>): String {
            // The count is reset for each row, so the cap of five applies across all of this row's
            // categories. Example: with [a, b, c] and [d, e, f], the count is 3 after "a, b, c".
            // Then d makes it 4 and e makes it 5, so initTranslate returns "d, e" and the result
            // is "a, b, c, d, e". Any later category finds the count at 5, adds no text and leaves
            // the view visible.
            counter = 0
            var items = ""
            list.forEach { item ->
                items = if (counter == 5) {
                    view.visibility = View.VISIBLE
                    items
                } else {
                    view.visibility = View.GONE
                    val part = initTranslate(item.translations, view)
                    // A comma goes between parts only when both sides have text, so a category
                    // with no translations adds nothing.
                    if (items.isEmpty() || part.isEmpty()) "$items$part" else "$items, $part"
                }
            }
            return items
        }

        fun bind(item: SearchList) {

            // The views are looked up again on every bind, not once per holder.
            txtTitle = binding.findViewById(R.id.txtTitle)
            txtMoreTranslate = binding.findViewById(R.id.txtMoreTranslate)
            txtTranslate = binding.findViewById(R.id.txtTranslate)
            imgBtnVoice = binding.findViewById(R.id.imgBtnVoice)
            image = binding.findViewById(R.id.image)
            rcCategories = binding.findViewById(R.id.rcCategories)
            rippleBackground = binding.findViewById(R.id.rippleBackground)

            txtTitle.text = item.word
            txtTranslate.text = initTranslateItem(txtMoreTranslate, item.categories)

            glideTools.displayImageOriginal(image, item.image)

            imgBtnVoice.setOnClickListener(SearchItemClickListener(adapter, item, this, 0))

            // An empty voice value hides the button, so no voice click can come from that row.
            if (item.voice.isEmpty()) imgBtnVoice.visibility = View.GONE
            else imgBtnVoice.visibility = View.VISIBLE

            image.setOnClickListener(ClickDispatcher(adapter, item, 8))

            initAdapter(rcCategories, item)

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, i: Int) {
        holder.bind(list[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_en, parent, false)
        return SearchViewHolder(view, this)
    }

    /**
     * Clears the list and then fills it, while updateList below appends. Both redraw every row.
     */
    fun addList(listSearchList: List<SearchList>) {
        list.clear()
        list.addAll(listSearchList)
        notifyDataSetChanged()
    }

    fun setOnClickItem(onClickListenerAnyRippleBackground: OnClickListenerAnyRippleBackground) {
        this.onClickListenerAnyRippleBackground = onClickListenerAnyRippleBackground
    }

    fun setOnClickItemImage(onClickListenerAnyImage: OnClickListenerAny) {
        this.onClickListenerAnyImage = onClickListenerAnyImage
    }

    fun setOnClickItemMore(onClickListenerAnyMore: OnClickListenerAny) {
        this.onClickListenerAnyMore = onClickListenerAnyMore
    }

    /**
     * Appends without clearing, so the rows already shown stay and the new results follow them.
     */
    fun updateList(listSearchList: List<SearchList>) {
        list.addAll(listSearchList)
        notifyDataSetChanged()
    }

}

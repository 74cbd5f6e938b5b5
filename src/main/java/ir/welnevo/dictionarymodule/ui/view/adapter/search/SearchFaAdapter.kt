/*
 * Shows dictionary search results in a RecyclerView, one item_search_fa row per SearchList, with
 * the word, its joined translations, an image, a voice button and a nested list of its categories.
 * The host fills rows through addList, which replaces the data, or updateList, which appends, and
 * registers tap callbacks through the setOnClickItem methods. Each holder reads the adapter's
 * context, image loader, callbacks and one counter that all holders share. The translation helpers
 * reset and advance that counter on every bind to cap the joined text at five translations. The
 * companion's static methods pass a voice or image tap to the registered callback.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search

import CustomView.ClickDispatcher
import android.annotation.SuppressLint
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

class SearchFaAdapter(private val context: Context,private val glideTools: GlideTools) :
    RecyclerView.Adapter<SearchFaAdapter.SearchViewHolder>() {

    private var list: ArrayList<SearchList> = arrayListOf()
    /**
     * All holders share this through a delegated property. Each bind resets it and counts
     * translations as they are added, and the shown code keeps it between 0 and 5.
     */
    var counter : Int = 0

    private lateinit var onClickListenerAnyRippleBackground: OnClickListenerAnyRippleBackground
    private lateinit var onClickListenerAnyImage: OnClickListenerAny
    private lateinit var onClickListenerAnyMore: OnClickListenerAny

    // A nested (not inner) class, so that the click handlers below can be Java statics.
    class SearchViewHolder(private val binding: View, private val adapter: SearchFaAdapter) :
        RecyclerView.ViewHolder(binding) {

        private val context get() = adapter.context
        private val glideTools get() = adapter.glideTools
        /**
         * Delegates to the adapter's counter, so every row binds against the same value rather
         * than a count of its own.
         */
        private var counter by adapter::counter

        private lateinit var txtMoreTranslate: TextView
        private lateinit var txtTranslate: TextView
        private lateinit var imgBtnVoice: View
        private lateinit var image: ImageView
        private lateinit var rcCategories: RecyclerView
        private lateinit var txtTitle: TextView
        private lateinit var rippleBackground: RippleBackground

        @SuppressLint("SetTextI18n")
        fun bind(item: SearchList) {
            // Views are looked up again on every bind, including when a recycled holder is
            // rebound.
            txtMoreTranslate = binding.findViewById(R.id.txtMoreTranslate)
            txtTranslate = binding.findViewById(R.id.txtTranslate)
            imgBtnVoice = binding.findViewById(R.id.imgBtnVoice)
            image = binding.findViewById(R.id.image)
            rcCategories = binding.findViewById(R.id.rcCategories)
            txtTitle = binding.findViewById(R.id.txtTitle)
            rippleBackground = binding.findViewById(R.id.rippleBackground)

            txtTitle.text = item.word
            // initTranslateItem also sets the visibility of txtMoreTranslate, so this call decides
            // whether the more view shows.
            txtTranslate.text = initTranslateItem(txtMoreTranslate, item.categories)
            glideTools.displayImageOriginal(image, item.image)

            imgBtnVoice.setOnClickListener(SearchItemClickListener(adapter, item, this, 1))

            // Rows whose item has an empty voice string get no voice button.
            if (item.voice.isEmpty()) {
                imgBtnVoice.visibility = View.GONE
            } else {
                imgBtnVoice.visibility = View.VISIBLE
            }

            image.setOnClickListener(ClickDispatcher(adapter, item, 9))

            initAdapter(rcCategories, item)
        }

        // Joins the translations of all categories; once five have been added the rest
        // is skipped and the "more" view is shown.
        private fun initTranslateItem(view: TextView, list: List<Category>): String {
            var text = ""
            // Reset so that each row counts from zero instead of from where the previously bound
            // row stopped.
            counter = 0
            list.forEach {
                // Once five translations are counted, later categories are skipped and the more
                // view is shown. Example: categories [a, b], [c, d, e], [f] give "a, b, c, d, e"
                // with the more view visible, because [f] meets a counter of 5.
                if (counter == 5) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                    val part = initTranslate(it.translations, view)
                    // The separator goes only between two non-empty parts, so a category with no
                    // translations adds nothing.
                    text += if (text.isNotEmpty() && part.isNotEmpty()) ", $part" else part
                }
            }
            return text
        }

        /**
         * Joins one category's translations with ", ", counting each one. Since it is only called
         * while the counter is below 5, the counter never passes 5.
         */
        private fun initTranslate(list: List<String>, view: TextView): String {
            var text = ""
            list.forEachIndexed { i, _ ->
                text = if (list.lastIndex == i) {
                    counter++
                    "${text}${list[i]}"
                } else {
                    counter++
                    if (counter == 5) {
                        view.visibility = View.VISIBLE
                        return "$text${list[i]}"
                    }
                    view.visibility = View.GONE
                    "$text${list[i]}, "
                }
            }
            return text
        }

        companion object {
            @JvmStatic
            fun onItemVoiceClick(adapter: SearchFaAdapter, item: SearchList, holder: SearchViewHolder, view: View) {
                // setOnClickItem must have been called first, since reading an unset lateinit
                // property throws UninitializedPropertyAccessException.
                adapter.onClickListenerAnyRippleBackground.onClickListener(item.voice, holder.rippleBackground)
            }

            @JvmStatic
            fun onItemImageClick(adapter: SearchFaAdapter, item: SearchList, view: View) {
                adapter.onClickListenerAnyImage.onClickListener(item.image)
            }
        }

        private fun initAdapter(view: RecyclerView, list: SearchList) {
            // A new adapter and layout manager are made on each bind, so a recycled row never
            // keeps the previous item's categories.
            val adapter = CategoryFaAdapter(context)
            view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view.setHasFixedSize(true)
            view.adapter = adapter
            adapter.updateList(list.categories)
        }
    }

    fun addList(listSearchList: List<SearchList>) {
        // Replaces the whole list, while updateList appends to it.
        list.clear()
        list.addAll(listSearchList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_fa, parent, false)
        return SearchViewHolder(view, this)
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
     * Appends to the current results and then redraws every row.
     */
    fun updateList(listSearchList: List<SearchList>) {
        list.addAll(listSearchList)
        notifyDataSetChanged()
    }

}

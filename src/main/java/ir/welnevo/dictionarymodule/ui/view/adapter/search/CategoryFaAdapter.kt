/*
 * Shows each Category of a list as one RecyclerView row, using the item_category_fa layout: the
 * category title, then its translations joined into one line. The adapter hands rows out by index
 * from its own list, the holder builds the text in bind, and updateList replaces that list and
 * redraws every row.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.data.model.search_list.Category

class CategoryFaAdapter(private val context: Context) :
    RecyclerView.Adapter<CategoryFaAdapter.CategoryViewHolder>() {

    /**
     * Owned by the adapter; updateList copies the caller's items into it, so later changes to the
     * caller's list are not seen here.
     */
    private var list: ArrayList<Category> = ArrayList()

    inner class CategoryViewHolder(private val binding: View) :
        RecyclerView.ViewHolder(binding) {

        private lateinit var txtTitle: TextView
        private lateinit var txtValue: TextView

        // Puts " , " between items and nothing after the last, so ["a", "b", "c"] gives "a , b ,
        // c"; an empty list gives an empty string.
        private fun initTranslate(list: List<String>): String {
            var translations = ""
            for (i in list.indices) {
                translations = "$translations${if (list.lastIndex == i) list[i] else "${list[i]} , "}"
            }
            return translations
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: Category) {

            // The views are looked up again on every bind, not once per holder.
            txtTitle = binding.findViewById(R.id.txtTitle)
            txtValue = binding.findViewById(R.id.txtValue)

            // The title always ends with " : ", even when the translation text is empty.
            txtTitle.text = "${item.title} : "
            txtValue.text = initTranslate(item.translations)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, i: Int) {
        holder.bind(list[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CategoryViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_category_fa, parent, false)
        return CategoryViewHolder(view)
    }

    fun updateList(listCategoryList: List<Category>) {
        list.clear()
        list.addAll(listCategoryList)
        notifyDataSetChanged()
    }

}

/*
 * RecyclerView adapter for category tabs that highlights the one whose id equals selectedId.
 * Unlike AnswerAdapter, updateList keeps the current selection, so the owner sets it separately
 * through initSelected or a click. Row clicks are handed to ClickDispatcher with the category.
 * onCategoryClick moves the highlight, rebinds all rows, and then tells the listener set by
 * setOnItemClickListener.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.category_list

import CustomView.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Category
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny
import com.garvidor.barexamlibrary.utils.tools.GlideTools

// The quiz categories as tabs; the selected one is highlighted
class CategoryAdapter(private val context: Context, private val glideTools: GlideTools) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private val list = ArrayList<Category>()
    /**
     * Has to be set through setOnItemClickListener before a category is tapped, since
     * onCategoryClick reads it without a check.
     */
    private lateinit var onClickListenerAny: OnClickListenerAny
    /**
     * Starts at 0, so no tab is highlighted until initSelected or a click sets an id that matches
     * a category.
     */
    var selectedId = 0
        private set

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lnCategory: View = view.findViewById(R.id.lnCategory)
        val imgCategory: ImageView = view.findViewById(R.id.imgCategory)
        val txtCategory: TextView = view.findViewById(R.id.txtCategory)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = list[position]
        holder.txtCategory.text = category.title
        // The row's selected state and the text color both follow selectedId and are set on every
        // bind, so recycled rows never keep a stale highlight.
        holder.lnCategory.isSelected = category.id == selectedId
        holder.txtCategory.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (category.id == selectedId) R.color.quiz_text_on_primary else R.color.quiz_text
            )
        )
        // A null or empty image hides the icon. The else branch must make it visible again,
        // because a recycled row may have hidden it.
        if (category.image.isNullOrEmpty()) holder.imgCategory.visibility = View.GONE
        else {
            holder.imgCategory.visibility = View.VISIBLE
            glideTools.displayImage(holder.imgCategory, category.image)
        }
        holder.lnCategory.setOnClickListener(ClickDispatcher(this, category, 3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.quiz_item_category, parent, false)
        )
    }

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    fun initSelected(categoryId: Int) {
        selectedId = categoryId
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list but leaves selectedId as it is, so a selected id that is missing
     * from the new list highlights nothing.
     */
    fun updateList(listCategory: List<Category>) {
        list.clear()
        list.addAll(listCategory)
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun onCategoryClick(adapter: CategoryAdapter, category: Category, view: View) {
            // The highlight moves first, then the listener is told, so the listener already sees
            // selectedId equal to category.id.
            adapter.initSelected(category.id)
            adapter.onClickListenerAny.onClickListener(category)
        }
    }
}

/*
 * Feeds a ViewPager with one page per image url in list. Each page inflates quiz_item_slider,
 * loads its url through glideTools and gets a ClickDispatcher built with this adapter, the url and
 * 5. updateList replaces the whole list and calls notifyDataSetChanged. Because getItemPosition
 * returns POSITION_NONE, the pager then drops every page and rebuilds it. onImageClick passes the
 * url to the listener given to setOnItemClickListener, so a listener must be set before any page
 * can be tapped.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.slider_list

import CustomView.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny
import com.garvidor.barexamlibrary.utils.tools.GlideTools

// The pages of the quiz's image slider; a tap hands the image url to the listener
class AdapterImageSlider(private val context: Context, private val glideTools: GlideTools) : PagerAdapter() {

    private val list = ArrayList<String>()
    /**
     * lateinit: if onImageClick runs before setOnItemClickListener, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListenerAny: OnClickListenerAny

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's own view as its key object, so an identity check is
        // enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.quiz_item_slider, container, false)
        val image: ImageView = view.findViewById(R.id.imgSlider)
        glideTools.displayImage(image, list[position])
        image.setOnClickListener(ClickDispatcher(this, list[position], 5))
        // The pager expects instantiateItem to add the page to the container itself; destroyItem
        // later removes this same view.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    fun updateList(listImage: List<String>) {
        list.clear()
        list.addAll(listImage)
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun onImageClick(adapter: AdapterImageSlider, image: String, view: View) {
            adapter.onClickListenerAny.onClickListener(image)
        }
    }
}

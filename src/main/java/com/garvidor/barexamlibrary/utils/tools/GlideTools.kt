/*
 * Two loaders that differ only in scaling: displayImage crops to fill the view, and
 * displayImageOriginal fits the whole image inside it. Both keep original and resized data in the
 * disk cache, and show the placeholder while loading and on failure.
 */
package com.garvidor.barexamlibrary.utils.tools

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.utils.network_helper.NetworkHelper

// Loads the module's images; offline it shows what is in Glide's cache
class GlideTools(private val context: Context, private val networkHelper: NetworkHelper) {

    fun displayImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url.orEmpty())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .onlyRetrieveFromCache(!networkHelper.isNetworkConnected())
            .placeholder(R.drawable.ic_placholder)
            .error(R.drawable.ic_placholder)
            .centerCrop()
            .into(imageView)
    }

    fun displayImageOriginal(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url.orEmpty())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .onlyRetrieveFromCache(!networkHelper.isNetworkConnected())
            .placeholder(R.drawable.ic_placholder)
            .error(R.drawable.ic_placholder)
            .fitCenter()
            .into(imageView)
    }
}

/*
 * Loads remote images into ImageViews with Glide, caching both the original and the transformed
 * images on disk. It asks NetworkHelper on each call so that, when offline, Glide serves only what
 * it has cached and shows the fallback drawable otherwise.
 */
package ir.welnevo.dictionarymodule.utils.tools

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.utils.network_helper.NetworkHelper

class GlideTools(private val context: Context, private val networkHelper: NetworkHelper) {

    /**
     * Loads [url] into [imageView] at its original size; an empty url hides the view.
     * Offline, only cached images are shown.
     */
    fun displayImageOriginal(imageView: ImageView, url: String?) {
        // Null and empty are treated alike: the view takes no space.
        if (url.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        // A view hidden by an earlier empty url is shown again here.
        imageView.visibility = View.VISIBLE
        // The application context ties the load to the app rather than to an activity's lifecycle.
        Glide.with(context.applicationContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .onlyRetrieveFromCache(!networkHelper.isNetworkConnected())
            .placeholder(R.drawable.dic_bg_image)
            .error(R.drawable.dic_bg_image)
            .into(imageView)
    }
}

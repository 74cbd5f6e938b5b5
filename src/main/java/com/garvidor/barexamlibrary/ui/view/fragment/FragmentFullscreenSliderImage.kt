/*
 * Shows one image full screen inside a dialog. onCreate picks a black, title-less fullscreen theme
 * before any view exists. onViewCreated then loads the url from the "image" argument through
 * GlideTools and wires the content area and the close button to their click listeners.
 */
package com.garvidor.barexamlibrary.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.utils.tools.GlideTools
import org.koin.android.ext.android.inject

// One image of the quiz full screen (argument "image": its url)
@Keep
class FragmentFullscreenSliderImage : DialogFragment() {

    private val glideTools: GlideTools by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate and not in onViewCreated.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quiz_fragment_fullscreen_slider_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the "image" argument is missing, null is passed on to displayImageOriginal.
        glideTools.displayImageOriginal(view.findViewById<ImageView>(R.id.image), arguments?.getString("image"))
        view.findViewById<View>(R.id.fullscreen_content)
            .setOnClickListener(FullscreenClickListener.fullscreenSliderInstance)
        view.findViewById<View>(R.id.imageViewClose).setOnClickListener(FragmentClickListener(this, 0))
    }

    companion object {
        @JvmStatic
        fun dismissOnClick(fragment: FragmentFullscreenSliderImage, view: View) {
            // Dismisses the dialog. The view parameter is not read.
            fragment.dismiss()
        }

        // Does nothing; clicks on the content area are consumed here.
        @JvmStatic
        fun ignoreClick(view: View) {
        }
    }
}

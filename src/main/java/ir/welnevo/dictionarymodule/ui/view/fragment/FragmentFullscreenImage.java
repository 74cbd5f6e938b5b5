/*
 * Dialog fragment that shows one image full screen with a close button. The image loader comes
 * from Koin at construction and setImage stores the source. onViewCreated then wires focus, views
 * and listeners before handing the source to the loader, so setImage must run before the view is
 * created; later calls do not redraw. Setup failures are logged and swallowed, so the dialog may
 * still show without an image or working buttons.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garvidor.barexamlibrary.ui.view.fragment.FragmentClickListener;
import com.garvidor.barexamlibrary.ui.view.fragment.FullscreenClickListener;

import ir.welnevo.dictionarymodule.R;
import ir.welnevo.dictionarymodule.utils.tools.GlideTools;

import org.koin.java.KoinJavaComponent;

public class FragmentFullscreenImage extends DialogFragment implements View.OnKeyListener {
    private final GlideTools glideTools;
    private String image;
    private ImageView imageView;
    private View fullscreen_content, imageViewClose;

    public FragmentFullscreenImage() {
        // Resolved eagerly, so Koin must already be started with a GlideTools definition when the
        // fragment is built.
        glideTools = KoinJavaComponent.<GlideTools>inject(GlideTools.class).getValue();
    }

    // Does nothing; clicks on the content area are consumed here.
    public static void ignoreClick(View v) {
    }

    // The close button (FragmentClickListener mode 1).
    public static void dismissOnClick(FragmentFullscreenImage fragment, View v) {
        fragment.initDismiss();
    }

    private void initAction() {
        initOnClick();
        initSetImage();
    }

    private void initDismiss() {
        this.dismiss();
    }

    private void initOnClick() {
        fullscreen_content.setOnClickListener(FullscreenClickListener.fullscreenImageInstance);
        imageViewClose.setOnClickListener(new FragmentClickListener(this, 1));
    }

    private void initOnDismiss(View v) {
        // Key events reach only the focused view, so the root is made focusable and focused for
        // the back-key listener to fire.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(this);
    }

    private void initSetImage() {
        glideTools.displayImageOriginal(imageView, image);
    }

    private void initView(View v) {
        imageView = v.findViewById(R.id.image);
        fullscreen_content = v.findViewById(R.id.fullscreen_content);
        imageViewClose = v.findViewById(R.id.imageViewClose);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.fragment_full_screen_image, container, false);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the back key dismisses. The press and all other keys return false
        // and go on to default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            initDismiss();
            return true;
        } else
            return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // initView must come before initAction, since the click setup and the image load read
            // the views it looks up.
            initOnDismiss(view);
            initView(view);
            initAction();
        } catch (Exception e) {
            Log.e("FragmentFullscreenImage", "Failed to set up fullscreen image", e);
        }
    }

    public void setImage(String image) {
        this.image = image;
    }

}

/*
 * Gives Html.fromHtml an empty placeholder drawable for each image source at once and fills it in
 * later with Glide. Each load's target scales the bitmap to the TextView's content width, stores
 * it in the placeholder and resets the text so the new bounds are used. Targets are kept in a list
 * so that recycle can clear their loads.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Html.ImageGetter that loads the <img> pictures of a TextView's HTML with Glide. Each picture is
 * scaled to the text width; the text is laid out again once it arrives.
 */
public class GlideImageGeter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;
    /**
     * Grows by one for each image tag until recycle clears it.
     */
    private final List<ImageTarget> targets = new ArrayList<>();

    public GlideImageGeter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        ImageTarget target = new ImageTarget(urlDrawable);
        targets.add(target);
        Glide.with(context).asBitmap().load(source).into(target);
        return urlDrawable;
    }

    /** Stops the pending loads and releases the pictures. */
    public void recycle() {
        RequestManager requestManager = Glide.with(context);
        for (ImageTarget target : targets) {
            requestManager.clear(target);
        }
        targets.clear();
    }

    /**
     * Draws nothing and keeps its default empty bounds until ImageTarget sets both the inner
     * drawable and these bounds.
     */
    private static class UrlDrawable extends Drawable {
        private Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }

    private class ImageTarget extends CustomTarget<Bitmap> {
        private final UrlDrawable urlDrawable;

        ImageTarget(UrlDrawable urlDrawable) {
            this.urlDrawable = urlDrawable;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
            int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            int width = resource.getWidth();
            int height = resource.getHeight();
            // Only wider pictures shrink, keeping the aspect ratio: 1200x800 in a 600 px wide view
            // becomes 600x400. If the view is not yet measured, maxWidth is 0 or less and the
            // original size stays.
            if (maxWidth > 0 && width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            urlDrawable.drawable = drawable;
            urlDrawable.setBounds(0, 0, width, height);
            // Setting the same text again makes the TextView lay it out anew with the
            // placeholder's new size.
            textView.setText(textView.getText());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // After Glide clears the load, draw paints nothing.
            urlDrawable.drawable = null;
        }
    }
}

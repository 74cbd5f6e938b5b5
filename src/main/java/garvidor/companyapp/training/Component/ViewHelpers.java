package garvidor.companyapp.training.Component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import garvidor.companyapp.training.BaseModel.Obj_Data;

/**
 * Small shared helpers of the adapters: inflating an item view, rounding a Glide request, colouring a
 * text and reading a file size.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    /** Inflates {@code layout} with the parent's context into {@code root}. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Applies rounded corners of {@code radius} pixels to the request and returns it. */
    public static <T> RequestBuilder<T> roundCorners(int radius, RequestBuilder<T> builder) {
        return builder.transform(new RoundedCorners(radius));
    }

    /** Sets the text colour of {@code textView} to the colour resource {@code color}. */
    public static void setTextColor(Context context, int color, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, color));
    }

    /** The file size (bytes) of the item's file. */
    public static int fileSize(Obj_Data data) {
        return Integer.parseInt(data.getFile().getSize());
    }
}

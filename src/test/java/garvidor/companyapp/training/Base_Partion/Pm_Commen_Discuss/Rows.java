package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Shadows;

/** Test helpers: a list's row holder (the list scrolled to it and laid out on a tall screen first); a tap. */
public final class Rows {

    private Rows() {
    }

    @SuppressWarnings("unchecked")
    public static <H extends RecyclerView.ViewHolder> H row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return (H) list.findViewHolderForAdapterPosition(position);
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes one tap a frame). */
    public static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}

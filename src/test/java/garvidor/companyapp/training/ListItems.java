package garvidor.companyapp.training;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Test helper: the view of a list's row, the list laid out on a phone-sized area first. */
public final class ListItems {

    private ListItems() {
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

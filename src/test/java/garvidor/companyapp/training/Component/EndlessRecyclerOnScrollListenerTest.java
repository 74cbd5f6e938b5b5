/*
 * Drives an EndlessRecyclerOnScrollListener over a real RecyclerView and records each page number
 * it asks for. Rows are a fixed 100 px tall in a 480 by 500 window, so each scroll offset maps to
 * known visible rows. The adapter count is held in an array so the test can grow the data set
 * later, as a page arriving would. The test checks three things: no request far from the end,
 * exactly one request near the end while the count is unchanged, and the next page once 30 more
 * rows exist.
 */
package garvidor.companyapp.training.Component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The paging rule that the list screens rest on: the next page is asked for once the end is near. */
@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerOnScrollListenerTest {

    @Test
    public void asksForTheNextPageOnceNearTheEndAndNotAgainUntilItArrives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        list.setLayoutManager(manager);
        // A one-element array so the anonymous adapter reads the count that the test changes
        // later.
        final int[] count = {30};
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // A fixed 100 px row height means a 500 px window shows 5 rows and 30 rows span
                // 3000 px.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return count[0];
            }
        });
        // Page numbers handed to onLoadMore, in call order.
        List<Integer> pages = new ArrayList<>();
        list.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager, 2) {
            @Override
            public void onLoadMore(int current_page) {
                pages.add(current_page);
            }
        });
        // Attaching the list to the activity and then measuring and laying it out by hand gives it
        // children, which scrollBy and the layout manager need.
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 500);

        // At a 300 px offset rows 3 to 7 are visible out of 30, still far from the end.
        list.scrollBy(0, 300);
        assertEquals("far from the end: no page asked", 0, pages.size());
        // The scroll reaches 2300 px, which shows rows 23 to 27, the last 5 before the end of 2500
        // px. That is near the end, so one request is expected.
        list.scrollBy(0, 2000);
        // Runs pending main-thread work so any posted callbacks finish before the pages are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2), pages);
        // The count is still 30, so moving further must not ask again before the page's rows
        // arrive.
        list.scrollBy(0, 50);
        assertEquals("waits while the page loads", List.of(2), pages);

        // Raising the count to 60 stands for the arrival of page 2's rows.
        count[0] = 60;
        list.getAdapter().notifyDataSetChanged();
        // A fresh measure and layout binds the new rows before scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 500);
        // The scroll is clamped at the new end, 5500 px, which puts the list near the end of 60
        // rows, so page 3 is asked for.
        list.scrollBy(0, 10000);
        assertEquals(List.of(2, 3), pages);
    }
}

/*
 * Stand-in for the FloatingActionButton library (com.melnykov.fab). The registry serves 1.3.0, but it is
 * built against the old support RecyclerView, not AndroidX: a round action button that hides while a
 * RecyclerView scrolls down and shows again when it scrolls up.
 */
package com.melnykov.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0) {
                    setVisibility(View.INVISIBLE);
                } else if (dy < 0) {
                    setVisibility(View.VISIBLE);
                }
            }
        });
    }
}

package garvidor.companyapp.training.Component.RtlViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the right-to-left screens. The screens give their pages in reverse order and open
 * on the last index, so the first page sits at the right and the user swipes towards the left;
 * positions are the adapter's own. The pager keeps a left-to-right layout so that this order holds
 * whatever the app's layout direction is.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
    }
}

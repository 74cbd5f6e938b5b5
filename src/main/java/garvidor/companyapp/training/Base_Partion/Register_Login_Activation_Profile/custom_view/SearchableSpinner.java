/*
 * When a finger is lifted, the spinner opens the dialog over the countries of the adapter. This
 * happens only if the adapter is a CountriesListAdapter, an Activity is found by unwrapping the
 * view's context, and no dialog with the tag is already shown. The dialog then calls
 * onSearchableItemClicked. That method maps the chosen Country back to an adapter index by
 * comparing values.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;

/**
 * Country spinner that, when tapped, opens SearchableListDialog (a searchable country list)
 * instead of the drop-down; the country picked there becomes the selection.
 */
public class SearchableSpinner extends AppCompatSpinner implements SearchableListDialog.SearchableItem<Country> {

    /**
     * The same tag is used to show the dialog and to look it up, so a second tap while the dialog
     * is open does not stack another one.
     */
    private static final String DIALOG_TAG = "SearchableSpinner";

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP acts. Every event still returns true and super is never called, so touch
        // never opens the usual drop-down.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Activity activity = getActivity();
            SpinnerAdapter adapter = getAdapter();
            if (activity != null && adapter instanceof CountriesListAdapter
                    && activity.getFragmentManager().findFragmentByTag(DIALOG_TAG) == null) {
                // The dialog gets a new ArrayList holding the adapter's countries, not the
                // adapter's own list object.
                SearchableListDialog dialog = SearchableListDialog.newInstance(new ArrayList<>(((CountriesListAdapter) adapter).getCountries()));
                dialog.setOnSearchableItemClickListener(this);
                dialog.show(activity.getFragmentManager(), DIALOG_TAG);
            }
        }
        return true;
    }

    @Override
    public void onSearchableItemClicked(Country item, int position) {
        SpinnerAdapter adapter = getAdapter();
        // position is within the filtered list: the country is found by its value
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter's items must equal the country's value for a match. For example, if item
            // 3 equals the value, setSelection(3) runs. If nothing matches, the selection stays as
            // it was.
            if (item.getValue().equals(adapter.getItem(i))) {
                setSelection(i);
                return;
            }
        }
    }

    /**
     * Walks the ContextWrapper chain to the first Activity, because the view's context may be a
     * wrapper such as a ContextThemeWrapper. Returns null if the chain ends without one, and the
     * tap is then ignored.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

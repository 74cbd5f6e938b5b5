/*
 * Presents a country picker: a search box above a RecyclerView backed by CountriesAdapter, inside
 * an AlertDialog with a custom right-aligned title and a closing button. The list is built from
 * the CountryCodes string array; each "callingCode,isoCode" entry becomes a localized country name
 * followed by its calling code. Each query change goes to the adapter's filter and to an optional
 * OnSearchTextChanged listener. Tapping a row hands the country to the SearchableItem listener and
 * dismisses the dialog, and that listener is kept in saved state so a recreated dialog still
 * reports the pick.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class SearchableListDialog extends DialogFragment implements SearchView.OnQueryTextListener,
        SearchView.OnCloseListener {
    private String _strTitle;
    private String _strPositiveButtonText;
    private OnSearchTextChanged _onSearchTextChanged;
    /**
     * Receives the chosen country; it must be set through setOnSearchableItemClickListener, or
     * restored from saved state, before a row is tapped.
     */
    private SearchableItem _searchableItem;
    private DialogInterface.OnClickListener _onClickListener;
    private SearchView _searchView;
    private RecyclerView _listViewItems;
    private CountriesAdapter listAdapter;
    private static final String ITEMS = "items";


    public interface OnSearchTextChanged {
        void onSearchTextChanged(String strText);
    }


    /**
     * Extends Serializable so the listener can be written into the saved-state Bundle.
     */
    public interface SearchableItem<T> extends Serializable {
        void onSearchableItemClicked(T item, int position);
    }

    public static SearchableListDialog newInstance(List<Country> items) {
        SearchableListDialog searchableListDialog = new SearchableListDialog();
        Bundle args = new Bundle();
        // The list passed in must be a Serializable implementation such as ArrayList, or this cast
        // throws.
        args.putSerializable(ITEMS, (Serializable) items);
        searchableListDialog.setArguments(args);
        return searchableListDialog;
    }


    private void setData(View view) {

        // Needs the fragment attached to an activity, since the search and input services and the
        // component name come from getActivity.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        _searchView = (SearchView) view.findViewById(R.id.search);
        _searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        _searchView.setIconifiedByDefault(false);
        _searchView.setOnQueryTextListener(this);
        _searchView.setOnCloseListener(this);
        // Clearing focus here and hiding the keyboard below keep the soft keyboard closed until
        // the user taps the search box.
        _searchView.clearFocus();

        // The platform SearchView's inner text field has no public id, so it is looked up by
        // resource name to set its text color.
        int id = _searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) _searchView.findViewById(id);
        textView.setTextColor(getResources().getColor(R.color.text_primary));

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(_searchView.getWindowToken(), 0);

        String[] countries = getResources().getStringArray(R.array.CountryCodes);


        _listViewItems = (RecyclerView) view.findViewById(R.id.listItems);

        List<Country> data = getList(countries);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        _listViewItems.setLayoutManager(mLayoutManager);
        _listViewItems.setHasFixedSize(true);

        // The handler reads _searchableItem at tap time, so a listener set or restored after
        // setData still receives the pick.
        listAdapter = new CountriesAdapter(getActivity(), (country, position) -> {
            _searchableItem.onSearchableItemClicked(country, position);
            getDialog().dismiss();
        });
        _listViewItems.setAdapter(listAdapter);
        // Loading data after setAdapter fills both adapter lists and triggers the first redraw.
        listAdapter.updateList(data);
    }

    /**
     * Keeps the resource order; each Country stores the raw pair as its value and the formatted
     * label as its name.
     */
    private List<Country> getList(String[] countries) {
        List<Country> countryCodes = new ArrayList<>();
        List<String> list = new ArrayList<>(Arrays.asList(countries));

        for (int i = 0; i < list.size(); i++) {
            Country country = new Country();
            country.setValue(list.get(i));
            country.setName(getNameCountry(list.get(i)));
            countryCodes.add(country);
        }
        return countryCodes;
    }

    private String getNameCountry(String code) {
        String[] parts = code.split(",");
        String callCache = parts[0].trim();
        String country = parts[1].trim();
        // For example, "44,GB" gives "United Kingdom (+44)" under an English default locale; an
        // entry without a comma throws at parts[1].
        return String.format("%s (+%s)", getCountryDisplayName(country), callCache);
    }

    private String getCountryDisplayName(String countryCode) {
        // An empty language with the ISO code as region gives the region's name in the device's
        // default locale.
        Locale lo = new Locale("", countryCode);
        return lo.getDisplayCountry().trim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // The listener is restored before the views are built, so a recreated dialog can still
        // deliver the selection.
        if (savedInstanceState != null) {
            this._searchableItem = (SearchableItem) savedInstanceState.getSerializable("item");
        }

        View view = inflater.inflate(R.layout.searchable_list_dialog, null);

        setData(view);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        // A null label falls back to a built-in default; a null listener leaves the button to only
        // dismiss the dialog.
        alertDialogBuilder.setPositiveButton(_strPositiveButtonText == null ? "بستن" : _strPositiveButtonText,
                _onClickListener);
        String title = _strTitle == null ? "کشور خود را انتخاب کنید" : _strTitle;
        TextView titleView = new TextView(getActivity());
        titleView.setText(title);
        titleView.setGravity(Gravity.RIGHT);
        titleView.setPadding(20, 20, 20, 20);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // The title font is loaded from the asset path held in Global.font.
        titleView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), Global.font));
        titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_primary));

        alertDialogBuilder.setCustomTitle(titleView);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_background_new));
        // Keeps the keyboard hidden when the dialog window first appears.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return alertDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates the dialog before onCreateView, so getDialog is not null here.
        Dialog alertDialog = getDialog();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onQueryTextChange(String strText) {
        // An empty query passes null to the filter, which the adapter treats as a reset to the
        // full list.
        if (TextUtils.isEmpty(strText)) {
            ((CountriesAdapter) this._listViewItems.getAdapter()).getFilter().filter(null);
        } else {
            ((CountriesAdapter) this._listViewItems.getAdapter())
                    .getFilter()
                    .filter(strText);
        }

        // The listener receives the raw text right away, while the adapter's filtering finishes
        // asynchronously.
        if (this._onSearchTextChanged != null) {
            this._onSearchTextChanged.onSearchTextChanged(strText);
        }

        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String strQuery) {
        // Submitting only closes the keyboard; returning true stops the SearchView from running
        // its own submit action.
        _searchView.clearFocus();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under "item" so onCreateDialog can read it back after recreation.
        outState.putSerializable("item", this._searchableItem);
        super.onSaveInstanceState(outState);
    }

    public void setOnSearchTextChangedListener(OnSearchTextChanged onSearchTextChangedListener) {
        this._onSearchTextChanged = onSearchTextChangedListener;
    }

    /**
     * Takes a raw SearchableItem, so its type argument is not checked; the dialog always passes a
     * Country.
     */
    public void setOnSearchableItemClickListener(SearchableItem searchableItem) {
        this._searchableItem = searchableItem;
    }

    /**
     * Changes only the label, and takes effect only if called before the dialog is created.
     */
    public void setPositiveButton(String strPositiveButtonText) {
        this._strPositiveButtonText = strPositiveButtonText;
    }

    public void setPositiveButton(String strPositiveButtonText, DialogInterface.OnClickListener onClickListener) {
        this._strPositiveButtonText = strPositiveButtonText;
        this._onClickListener = onClickListener;
    }

    public void setTitle(String strTitle) {
        this._strTitle = strTitle;
    }

    /**
     * Returning false lets the SearchView apply its default close behavior.
     */
    @Override
    public boolean onClose() {
        return false;
    }


}

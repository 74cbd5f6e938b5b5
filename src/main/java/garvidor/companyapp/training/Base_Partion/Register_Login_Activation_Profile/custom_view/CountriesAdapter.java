/*
 * Shows a filterable list of countries in a RecyclerView, each row with a name and a flag image
 * read from the app's assets, and reports taps through OnItemCountry. updateList loads the same
 * data into both the displayed list and a search source list. The Filter from getFilter matches
 * against the source list, swaps in the displayed list and redraws. Rows are bound by position
 * from whichever list is currently displayed, so getItem and getItemCount follow the latest filter
 * result.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.R;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ItemViewHolder> implements Filterable {
    private Context context;
    /**
     * Rows currently shown; replaced by each filter result and read by getItem, getItemCount and
     * onBindViewHolder.
     */
    private List<Country> countryList = new ArrayList<>();
    /**
     * Full list the filter searches; only updateList fills it, so narrowing the shown rows never
     * drops entries from the search source.
     */
    private final List<Country> listSearch = new ArrayList<>();
    private OnItemCountry onItemCountry;
    private Filter filter;

    public interface OnItemCountry {
        void onItemCountry(Country countryModel, int position);

    }

    public CountriesAdapter(Context context, OnItemCountry onItemCountry) {
        this.context = context;
        this.onItemCountry = onItemCountry;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtViewCountryName)
        public TextView txtViewCountryName;
        @BindView(R.id.imgViewFlag)
        public ImageView imgViewFlag;
        @BindView(R.id.lnParent)
        public View lnParent;

        public ItemViewHolder(View view) {
            super(view);
            try {
                // A binding failure is printed and not rethrown, so the view fields can stay null.
                ButterKnife.bind(this, view);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering off the main thread and publishResults on it, so only
        // publishResults replaces the shown list and notifies the adapter.
        return filter != null ? filter : (filter = new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Case-insensitive prefix match on the full display name: "ger" keeps "Germany
                // (+49)", but "+49" matches nothing because names start with the country. An empty
                // constraint leaves values null and count zero.
                if (!TextUtils.isEmpty(constraint)) {
                    List<Country> filteredList = new ArrayList<>();
                    for (Country item : listSearch) {
                        if (item.getName()
                                .toLowerCase()
                                .startsWith(constraint.toString().toLowerCase())) {

                            filteredList.add(item);
                        }
                    }

                    results.values = filteredList;
                    results.count = filteredList.size();
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // A null or empty query restores the full list; this is how clearing the search
                // box shows every country again.
                if (constraint == null || constraint.length() == 0) {
                    countryList = listSearch;
                } else if (results.values != null) {
                    countryList = (List<Country>) results.values;
                }

                notifyDataSetChanged();
            }
        });

    }

    // Called by DispatchClickListener (kind 5): reports the tapped country
    public static void onCountryClick(CountriesAdapter adapter, Country country, int position, View view) {
        adapter.onItemCountry.onItemCountry(country, position);
    }

    public Country getItem(int position) {
        return countryList.get(position);
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Country country = countryList.get(position);
        holder.txtViewCountryName.setText(country.getName());

        // value is "callingCode,isoCode"; the flag asset is named after the ISO code
        String strCountryIso = country.getValue().split(",")[1].trim().toLowerCase();
        // The ISO part is lowercased, so a value of "44,GB" loads flags/gb.png; a value with no
        // comma throws when index 1 of the split is read.
        setImageDrawableFromCountryCode(holder.imgViewFlag, strCountryIso);
        // The click passes the position in the currently shown list, which after filtering differs
        // from the country's index in the full list.
        holder.lnParent.setOnClickListener(view -> onItemCountry.onItemCountry(country, position));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.country_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    private void setImageDrawableFromCountryCode(ImageView imageView, String countryCode) {
        try {
            // A missing asset raises IOException, which is printed, and the image view keeps
            // whatever drawable it already had.
            InputStream ims = context.getAssets().open("flags/" + countryCode + ".png");
            Drawable d = Drawable.createFromStream(ims, null);
            imageView.setImageDrawable(d);
            ims.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<Country> dataList) {
        // Both lists are cleared and refilled with the same entries, so the filter source and the
        // shown rows start identical.
        this.countryList.clear();
        this.listSearch.clear();

        this.countryList.addAll(dataList);
        this.listSearch.addAll(dataList);
        notifyDataSetChanged();
    }
}

/*
 * Every Country value is parsed on each call by splitting it on the comma. getCountryCode trims
 * the first part. getPositionForDeviceCountry compares the second part, ignoring case, with the
 * SIM's country or the locale's country so the picker can open on the user's country. getView uses
 * the same second part to pick the flag asset.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.R;

/**
 * Spinner adapter over the countries of R.array.CountryCodes ("callingCode,ISO"): each row shows
 * the country's flag (assets flags/<iso>.png) and name. getItem gives the raw "callingCode,ISO"
 * value.
 */
public class CountriesListAdapter extends BaseAdapter {

    private final Context context;
    private final List<Country> countries;

    public CountriesListAdapter(Context context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position).getValue();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever the list does.
        return position;
    }

    public List<Country> getCountries() {
        return countries;
    }

    /**
     * Calling code of the entry, e.g. "98" for "98,IR".
     */
    public String getCountryCode(int position) {
        // A value with no comma returns the whole trimmed value.
        return countries.get(position).getValue().split(",")[0].trim();
    }

    /**
     * Entry of the SIM's (else the device locale's) country, -1 when the list has none.
     */
    public int getPositionForDeviceCountry() {
        String iso = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso gives lowercase codes such as "ir". The equalsIgnoreCase below still
        // matches them to "IR".
        if (telephonyManager != null) iso = telephonyManager.getSimCountryIso();
        // With no SIM country, falls back to the default locale's country, for example "IR" for a
        // fa_IR locale. If both are empty, the result is -1.
        if (iso == null || iso.isEmpty()) iso = Locale.getDefault().getCountry();
        if (iso == null || iso.isEmpty()) return -1;
        for (int i = 0; i < countries.size(); i++) {
            String[] parts = countries.get(i).getValue().split(",");
            // Returns the first match. Entries without an ISO part are skipped.
            if (parts.length > 1 && parts[1].trim().equalsIgnoreCase(iso)) return i;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. The flag is set again below on every call, so
        // a reused row never keeps another country's flag.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.country_item, parent, false);
        Country country = countries.get(position);
        ((TextView) view.findViewById(R.id.txtViewCountryName)).setText(country.getName());
        ImageView flag = view.findViewById(R.id.imgViewFlag);
        String[] parts = country.getValue().split(",");
        // Asset names are lowercase ISO codes, so "98,IR" loads flags/ir.png. A value with no ISO
        // part clears the image.
        flag.setImageDrawable(parts.length > 1 ? getFlag(parts[1].trim().toLowerCase()) : null);
        return view;
    }

    private Drawable getFlag(String iso) {
        // The asset is read again on every getView call and the stream is closed afterwards. A
        // missing file gives null, which leaves the flag empty.
        try (InputStream in = context.getAssets().open("flags/" + iso + ".png")) {
            return Drawable.createFromStream(in, null);
        } catch (IOException e) {
            return null;
        }
    }
}

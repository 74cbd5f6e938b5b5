/*
 * Supplies the row views for a spinner-style list of strings, and uses one builder for both the
 * closed view and the drop-down entries. Each row is inflated from the given layout resource and
 * shows the string at its position. Odd positions are tinted gray, and only the first row hides
 * its view1 element.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import garvidor.companyapp.training.R;

public class Adapter_Days extends ArrayAdapter<String> {
    private final int Resource;
    private final LayoutInflater Inflater;
    private final List<String> items;
    private final Context context;

    /**
     * objects is kept so that rows read their text from it by position. The resource layout must
     * contain txtCitiesProvinces, cl_parent and view1.
     */
    public Adapter_Days(@NonNull Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);

        Inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = objects;
        this.Resource = resource;

    }

    /**
     * convertView is not reused, so every call returns a newly inflated row. For example,
     * positions 1, 3 and 5 get the gray background, and position 0 alone loses view1.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = Inflater.inflate(Resource, parent, false);

        TextView txtCities = view.findViewById(R.id.txtCitiesProvinces);
        ConstraintLayout cl_parent = view.findViewById(R.id.cl_parent);

        // Odd rows get a gray background
        if (position % 2 != 0) {
            cl_parent.setBackgroundColor(context.getResources().getColor(R.color.gray_dddddd));
        }
        txtCities.setTextSize(14);
        View view1 = view.findViewById(R.id.view1);
        if (position == 0) {
            view1.setVisibility(View.GONE);
        }

        txtCities.setText(items.get(position));


        return view;


    }

    @Override
    public View getDropDownView(int position,
                                @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }


    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        return createItemView(position, convertView, parent);

    }


}

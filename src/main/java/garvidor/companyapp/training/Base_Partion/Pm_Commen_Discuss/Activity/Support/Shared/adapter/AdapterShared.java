/*
 * Shows a list of ObjShared options as single-choice radio rows, each with a title, a description,
 * a formatted price and an optional struck-through earlier price. It also reports which option is
 * chosen. The selection lives in the model objects and not in the views. Each row's radio listener
 * clears every item's flag, sets the tapped one and redraws the whole list. getUuidSelected and
 * getPriceSelected read back the first selected item. listinfo starts null, so setData must be
 * called before the RecyclerView asks for the item count.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.ObjShared;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class AdapterShared extends RecyclerView.Adapter<AdapterShared.ItemViewHolder> {
    private Context contInst;
    private List<ObjShared> listinfo;
    /**
     * Formats the price strings shown in each row.
     */
    private Number_Formater_Aln number_formater_aln;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radioItem)
        public RadioButton radioItem;

        @BindView(R.id.tvDes)
        public TextView tvDes;

        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;

        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        public ItemViewHolder(View view) {
            super(view);
            try {
                // A binding exception is only printed, so the holder is still created.
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AdapterShared(Context devicetInst) {
        this.contInst = devicetInst;
        number_formater_aln = new Number_Formater_Aln();

    }

    /**
     * Empties the list object the caller passed in, since setData keeps that reference rather than
     * a copy.
     */
    public void clear() {
        listinfo.clear();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<ObjShared> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list itself, so later changes made by the caller or by the check
     * listener are seen on both sides.
     */
    public void setData(List<ObjShared> list) {
        this.listinfo = list;
    }

    /**
     * Returns "0" when the list is empty or nothing is selected. With items [A off, B on, C on] it
     * returns B's uuid, because the scan stops at the first hit.
     */
    public String getUuidSelected() {
        String selection_uuid = "0";
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()) {
                selection_uuid = listinfo.get(i).getUuid();
                break;
            }
        }
        return selection_uuid;
    }

    /**
     * Uses the same first-hit scan, but returns an empty string when no item is selected.
     */
    public String getPriceSelected() {
        String price = "";
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()) {
                price = listinfo.get(i).getPrice();
                break;
            }
        }
        return price;
    }

    /**
     * The position is captured when the row is bound, and onBindViewHolder builds a fresh listener
     * on every bind so a recycled row never keeps an old position.
     */
    private CompoundButton.OnCheckedChangeListener setCheckListener(final int position) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clearing every flag first keeps the selection single. If item 0 was on and item
                // 2 is tapped, only item 2 stays on.
                for (int i = 0; i < listinfo.size(); i++)
                    listinfo.get(i).setSelected(false);

                listinfo.get(position).setSelected(isChecked);

                // A full refresh is needed so the radios of the other visible rows redraw as
                // unchecked.
                notifyDataSetChanged();
            }
        };
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The listener is detached before setChecked. Otherwise restoring a recycled row's state
        // would fire the previous listener and rewrite the model.
        holder.radioItem.setOnCheckedChangeListener(null);
        holder.radioItem.setChecked(listinfo.get(position).isSelected());
        holder.radioItem.setOnCheckedChangeListener(setCheckListener(position));
        holder.radioItem.setText(listinfo.get(position).getTitle());
        holder.tvDes.setText(listinfo.get(position).getDescription());
        // The price is first money-formatted, then its digits are converted by replaceEngToArb,
        // and then a currency suffix is appended.
        holder.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
        // The earlier price is shown only when it is non-null and longer than one character. For
        // example, "0" hides the view, while "15000" is shown with strike-through.
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
        } else
            holder.tv_display_price.setVisibility(View.GONE);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shared, parent, false);
        ItemViewHolder myViewHolder = new ItemViewHolder(v);

        return myViewHolder;
    }


}

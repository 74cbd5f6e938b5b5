/*
 * Shows a list of ObjSharedTrain items as radio rows with a title, description, price and an
 * optional struck-through old price, and keeps at most one item selected. setData must run before
 * the RecyclerView asks for items, because getItemCount and binding read listinfo directly.
 * Checking a row clears the flag on every item, sets it on the tapped one and rebinds all rows.
 * Callers then read the choice through getNameSelected, getPriceSelected or getUuidSelected.
 */
package garvidor.companyapp.training.Base_Partion.Shared.adapter;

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

import garvidor.companyapp.training.Base_Partion.Shared.model.ObjSharedTrain;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class AdapterSharedTrain extends RecyclerView.Adapter<AdapterSharedTrain.ItemViewHolder> {
    /**
     * Held by reference from setData and not copied, so clear() and the selection flags also
     * change the caller's list.
     */
    private List<ObjSharedTrain> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;

    public AdapterSharedTrain(Context continst) {
        this.continst = continst;
        number_formater_aln = new Number_Formater_Aln();
    }

    // Static access to the items for the check listener
    public static List<ObjSharedTrain> getItems(AdapterSharedTrain adapter) {
        return adapter.listinfo;
    }

    /**
     * Builds a listener tied to the row position captured at bind time. Unchecking a row still
     * clears every item, so then no item stays selected. notifyDataSetChanged then redraws every
     * radio button from the flags.
     */
    private CompoundButton.OnCheckedChangeListener setCheckListener(final int position) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Resets every item first so that only the row at position can end up selected.
                for (int i=0 ; i< getItems(AdapterSharedTrain.this).size() ; i++){
                    getItems(AdapterSharedTrain.this).get(i).setSelected(false);
                }
                getItems(AdapterSharedTrain.this).get(position).setSelected(isChecked);
                notifyDataSetChanged();

            }
        };
    }

    /**
     * Empties the shared list itself; the adapter is not notified here.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<ObjSharedTrain> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Returns the title of the first selected item, or an empty string when nothing is selected.
     * getPriceSelected and getUuidSelected scan the same way and fall back to an empty string and
     * 0.
     */
    public String getNameSelected() {
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected()){
                return listinfo.get(i).getTitle();
            }
        }
        return "";
    }

    public String getPriceSelected() {
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected())
                return listinfo.get(i).getPrice();
        }
        return "";
    }

    public int getUuidSelected() {
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).isSelected())
                return listinfo.get(i).getId();
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {


        // The listener is detached before setChecked because a recycled holder still carries the
        // listener of its previous row. Without this, setChecked would fire that listener,
        // clearing the selections and rebinding in the middle of a bind.
        holder.radioItem.setOnCheckedChangeListener(null);
        holder.radioItem.setChecked(listinfo.get(position).isSelected());
        holder.radioItem.setOnCheckedChangeListener(setCheckListener(position));
        holder.radioItem.setText(listinfo.get(position).getTitle());
        holder.tvDes.setText(listinfo.get(position).getDescription());
        // The price goes through GetMoneyFormat and then replaceEngToArb before the fixed suffix
        // is appended.
        holder.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");


        // The old price shows only when it has more than one character. For example, "45000" is
        // shown struck through, while "0", "" or null hides the view. The else branch is needed
        // because holders are reused.
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length()>1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price()))+ " تومان");
        } else
            holder.tv_display_price.setVisibility(View.GONE);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shared_train, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<ObjSharedTrain> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radioItem)
        public RadioButton radioItem;
        @BindView(R.id.tvDes)
        public TextView tvDes;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // If binding throws, the error is only printed and the view fields stay null.
            try{
                ButterKnife.bind(this, itemView);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

/*
 * Lists delivery options with a title, a price and an info icon, and lets the user pick one with a
 * radio button. `setData` supplies the list the adapter reads from, and it must come before
 * display. Binding restores each radio from the model and attaches a listener. Through
 * `lastChecked`/`lastCheckedPos`, that listener unchecks the previous choice, so at most one item
 * stays checked. `return_address_id` reports the id at `selectedPosition`, or -1 before any
 * change. Tapping the info icon opens a one-button dialog with the item's title and description.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvidor.barexamlibrary.ui.view.fragment.FragmentClickListener;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_DeliveryWay;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_SendType extends RecyclerView.Adapter<Adapter_SendType.ItemViewHolder> {
    private Dialog_Custom Dialog_CustomeInst;

    private Context contInst;
    private List<Obj_DeliveryWay> listinfo;
    private RadioButton lastChecked;
    private int lastCheckedPos;
    private int row_index;
    private int address_id;
    /**
     * -1 until some radio changes state; afterwards, the position of the last row whose radio
     * changed.
     */
    public int selectedPosition = -1;
    private Number_Formater_Aln number_aln;


    public Adapter_SendType(Context mContext) {
        this.contInst = mContext;
        number_aln = new Number_Formater_Aln();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public CustomTextView tv_title;

        @BindView(R.id.tv_price)
        public CustomTextView tv_price;

        @BindView(R.id.rb_check)
        public RadioButton rb_check;

        @BindView(R.id.iv_info)
        public ImageView iv_info;


        public ItemViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void clear() {
        listinfo.clear();
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public Adapter_SendType.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_send_type, parent, false);
        return new Adapter_SendType.ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapter_SendType.ItemViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());

        // The price is compared as a string, so only exactly `"0"` gets the fixed label; any other
        // text, such as `"0.0"`, is formatted with the currency suffix.
        if (listinfo.get(position).getPrice().equals("0")) {
            holder.tv_price.setText("رایگان");
        } else {
            holder.tv_price.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice())
                    + " تومان");
        }

        holder.itemView.setOnClickListener(new FragmentClickListener(holder, 2));

        // Detaching first stops the restore below from firing a listener left by a previously
        // bound row.
        holder.rb_check.setOnCheckedChangeListener(null);
        holder.rb_check.setChecked(listinfo.get(position).isChecked());

        holder.rb_check.setTag(new Integer(position));
        // Only row 0 is registered as the checked row during binding; a checked row elsewhere is
        // recorded only when the user checks it.
        if (position == 0 && listinfo.get(0).isChecked() && holder.rb_check.isChecked()) {
            lastChecked = holder.rb_check;
            lastCheckedPos = 0;
        }

        // Checking a row unchecks the recorded previous radio, whose own listener clears its state
        // first; this row then becomes `lastChecked`. Unchecking only drops the record. In both
        // cases, `selectedPosition` and the model flag follow this row.
        holder.rb_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RadioButton cb = (RadioButton) buttonView;
            int clickedPos = ((Integer) cb.getTag()).intValue();
            address_id = listinfo.get(position).getId();
            if (cb.isChecked()) {
                if (lastChecked != null) {
                    lastChecked.setChecked(false);
                    listinfo.get(lastCheckedPos).setChecked(false);
                }

                lastChecked = cb;
                lastCheckedPos = clickedPos;
            } else
                lastChecked = null;
            selectedPosition = position;

            listinfo.get(clickedPos).setChecked(cb.isChecked());

        });

        holder.iv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the title and description of the position captured at bind time.
                showdialogSingle(listinfo.get(position).getTitle(),listinfo.get(position).getDescription());
            }
        });


    }

    /**
     * Only ever checks the radio, so tapping a selected row again does nothing; checking it fires
     * the radio listener set in `onBindViewHolder`.
     */
    public static void checkOnClick(@NonNull final ItemViewHolder holder,final View v) {

        if (!holder.rb_check.isChecked()) {
            holder.rb_check.setChecked(true);
        }

    }

    public List<Obj_DeliveryWay> getData() {
        return listinfo;
    }


    public void setData(List<Obj_DeliveryWay> datas) {
        listinfo = datas;
    }

    public int return_address_id() {
        if (selectedPosition == -1) {
            return -1;
        } else {
            // Returns the `getId` of the item at the last changed position, whether or not that
            // item is still checked.
            return listinfo.get(selectedPosition).getId();
        }
    }

    private void showdialogSingle(String title, String message) {
        // custom dialog
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                Dialog_CustomeInst.dismiss();
            }
        }, 2);

        Dialog_CustomeInst.setMessag(message);
        Dialog_CustomeInst.setOkText("باشه");
        Dialog_CustomeInst.setTitle(title);
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

}

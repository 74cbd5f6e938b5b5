/*
 * Shows a list of saved addresses as rows that the user can select one at a time, delete after a
 * confirmation dialog, or open for editing. `setData` must be called before the list is shown,
 * because `getItemCount` and binding read `listinfo` directly. Each bind restores the row's
 * checked state from the model and attaches a radio listener. Together, the listener and the
 * `lastChecked`/`lastCheckedPos` pair keep at most one model item checked. `selectedPosition`
 * records the row whose radio changed last, and `return_address_uuid` reads from it.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_Address;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Address_List extends RecyclerView.Adapter<Adapter_Address_List.ItemViewHolder> {
    private Dialog_Custom Dialog_CustomeInst;

    private Context contInst;
    private List<Obj_Address> listinfo;
    /**
     * The radio and list index of the currently checked row, so that checking another row can
     * uncheck it; `lastChecked` is null when nothing is recorded.
     */
    private RadioButton lastChecked;
    private int lastCheckedPos;
    private String address_id;
    /**
     * -1 until a radio in some row changes state.
     */
    public int selectedPosition = -1;

    public Adapter_Address_List(Context mContext) {
        this.contInst = mContext;

    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        public ImageView iv_check;

        @BindView(R.id.iv_edit)
        public ImageView iv_edit;

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.horizentalLine)
        public TextView hLine;

        @BindView(R.id.rb_check)
        public RadioButton rb_check;

        @BindView(R.id.progress_delete)
        public AVLoadingIndicatorView progress_delete;

        public ItemViewHolder(View view) {
            super(view);
            try {
                // A binding failure is only printed, so the view fields stay unset.
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Makes the row a square with sides one ninth of `Global.getSizeScreen`; for example, a value
     * of 1080 gives 120 by 120.
     */
    public void setsize(final ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 9;
        params.height = Global.getSizeScreen(contInst) / 9;
        holder.itemView.setLayoutParams(params);
    }

    /**
     * `setData` keeps the caller's list itself, not a copy, so this empties that same list, and
     * nothing here notifies the `RecyclerView`.
     */
    public void clear() {
        listinfo.clear();
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public Adapter_Address_List.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_address, parent, false);
        return new Adapter_Address_List.ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapter_Address_List.ItemViewHolder holder, final int position) {

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The confirm listener closes the dialog, then hands the row's position, its uuid,
                // and its delete icon and progress views to the hosting activity. `contInst` must
                // therefore be an `Act_CompeleteInfo`, or the cast throws when confirming.
                Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
                    @Override
                    public void onClick(View View) {
                        Dialog_CustomeInst.dismiss();
                        ((Act_CompeleteInfo) contInst).delete(position, listinfo.get(position).getUuid(), holder.iv_delete, holder.progress_delete);

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();

                    }
                });

                Dialog_CustomeInst.setTitle("حذف آدرس");
                Dialog_CustomeInst.setMessag("آیا از حذف آدرس مطمئن هستید؟");
                Dialog_CustomeInst.setOkText("بلی");
                Dialog_CustomeInst.setCancelText("خیر");
                Dialog_CustomeInst.show();


            }
        });

        // Hides the divider under the last row only; with three items, position 2 has no line.
        if (position == listinfo.size() - 1) {
            holder.hLine.setVisibility(View.GONE);
        } else {
            holder.hLine.setVisibility(View.VISIBLE);
        }

        holder.tv_title.setText(listinfo.get(position).getAddress());

        // Tapping the title or the check icon only checks the radio through `ItemClickListener`,
        // so selection logic runs in the radio listener below.
        holder.tv_title.setOnClickListener(new ItemClickListener(holder,0));

        holder.iv_check.setOnClickListener(new ItemClickListener(holder,1));

        holder.iv_edit.setOnClickListener(new AdapterClickListener(this,position,0));


        // The old listener is removed before restoring the checked state, so reusing a holder does
        // not fire a listener bound to another row and rewrite that row's model.
        holder.rb_check.setOnCheckedChangeListener(null);
        holder.rb_check.setChecked(listinfo.get(position).isChecked());
        if (listinfo.get(position).isChecked()) {
            holder.iv_check.setImageResource(R.drawable.ic_fill_selected);
            holder.tv_title.setTextColor(contInst.getResources().getColor(R.color.red_fd5759));
        } else {
            holder.iv_check.setImageResource(R.drawable.ic_empty_selected);
            holder.tv_title.setTextColor(contInst.getResources().getColor(R.color.text_primary));
        }

        // The tag carries the position into the listener as `clickedPos`.
        holder.rb_check.setTag(new Integer(position));
        // Only row 0 is registered as the checked row during binding; a checked item at another
        // position becomes `lastChecked` only once its radio is checked by the user.
        if (position == 0 && listinfo.get(0).isChecked() && holder.rb_check.isChecked()) {
            lastChecked = holder.rb_check;
            lastCheckedPos = 0;
        }

        // Trace with row 0 checked and the user tapping row 2: row 2's listener calls
        // `setChecked(false)` on row 0's radio. That fires row 0's listener, which grays row 0,
        // sets `lastChecked` to null, sets `selectedPosition` to 0 and clears item 0. Back in row
        // 2's listener, item 0 is cleared, `lastChecked` becomes row 2's radio with position 2,
        // `selectedPosition` becomes 2, and item 2 is checked.
        holder.rb_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RadioButton cb = (RadioButton) buttonView;
            int clickedPos = ((Integer) cb.getTag()).intValue();
            address_id = listinfo.get(position).getUuid();
            if (cb.isChecked()) {
                holder.iv_check.setImageResource(R.drawable.ic_fill_selected);
                holder.tv_title.setTextColor(contInst.getResources().getColor(R.color.red_fd5759));

                if (lastChecked != null) {
                    lastChecked.setChecked(false);
                    listinfo.get(lastCheckedPos).setChecked(false);
                }

                lastChecked = cb;
                lastCheckedPos = clickedPos;
            } else {
                holder.iv_check.setImageResource(R.drawable.ic_empty_selected);
                holder.tv_title.setTextColor(contInst.getResources().getColor(R.color.text_primary));

                lastChecked = null;
            }
            // This is assigned on unchecking too, so it names the last row whose radio changed,
            // not necessarily a checked one.
            selectedPosition = position;

            listinfo.get(clickedPos).setChecked(cb.isChecked());

        });

    }


    public List<Obj_Address> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Address> datas) {
        listinfo = datas;
    }

    /**
     * Returns an empty string before any radio has changed, otherwise the uuid of the item at
     * `selectedPosition`.
     */
    public String return_address_uuid() {
        if (selectedPosition == -1) {
            return "";
        }
        else {
            return listinfo.get(selectedPosition).getUuid();
        }

    }

    // Opens the address editor filled with the address at the given position
    public static void editAddress(@NonNull final Adapter_Address_List adapter, final int position, View v) {

        // Passes the item's fields as extras, with `type` set to `edit` and the item uuid under
        // `communication_uuid`; `position` must be a valid index in the adapter's list.
        Intent int_check = new Intent(adapter.contInst, Act_add_new_address.class);
        int_check.putExtra("type", "edit");
        int_check.putExtra("postal_code", adapter.listinfo.get(position).getPostalCode());
        int_check.putExtra("address", adapter.listinfo.get(position).getAddress());
        int_check.putExtra("city_id", adapter.listinfo.get(position).getCityId());
        int_check.putExtra("provinceId", adapter.listinfo.get(position).getProvinceId());
        int_check.putExtra("communication_uuid", adapter.listinfo.get(position).getUuid());
        adapter.contInst.startActivity(int_check);
    }


}

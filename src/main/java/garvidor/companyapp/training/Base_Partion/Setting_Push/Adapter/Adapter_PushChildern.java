/*
 * A RecyclerView adapter for the rows of one push-settings group, each a title and a Switch. A
 * status of 1 means on. Tapping a switch writes the new 0/1 status into the row's obj_data, then,
 * when a network is present, reports the row, list, switch, type and status to the
 * OnclickListener. setData and setListener must both run before the list is shown or tapped,
 * because getItemCount and the click path use them directly.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_PushChildern extends RecyclerView.Adapter<Adapter_PushChildern.ItemViewHolder> {

    private Context contInst;
    /**
     * Held by reference, so setStatus in onSwitchClicked changes the very objects the caller
     * passed in.
     */
    private List<Obj_Push.obj_data>listinfo;
    private OnclickListener listener;
    /**
     * itemType and switchStatus describe only the most recently bound or clicked row. Each bind or
     * click overwrites them.
     */
    public int itemType;
    public int switchStatus;
    private ClsSharedPreference sharedPreference;


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_titlepush)
        public TextView tv_titlepush;
        @BindView(R.id.s_switch)
        public Switch s_switch;

        public OnclickListener listener;

        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            // A binding failure is caught and printed, so the holder is still created but with
            // null view fields.
            try {
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
    public Adapter_PushChildern(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(this.contInst);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_seeting_push,parent,false);
        return new ItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_titlepush.setText(listinfo.get(position).getText() + "");
        itemType = listinfo.get(position).getType();
        // Both branches set the checked state explicitly. Recycled holders would otherwise keep
        // the previous row's switch state.
        if (listinfo.get(position).getStatus() == 1){
            holder.s_switch.setChecked(true);
        }else
            holder.s_switch.setChecked(false);

        // The track is tinted by the state at bind time: green when on, gray when off.
        if (holder.s_switch.isChecked())
            holder.s_switch.getTrackDrawable().setColorFilter(contInst.getResources().getColor(R.color.green_005001), PorterDuff.Mode.SRC_IN);
        else
            holder.s_switch.getTrackDrawable().setColorFilter(contInst.getResources().getColor(R.color.gray_818181), PorterDuff.Mode.SRC_IN);


        // The lambda captures this bind's position. Rebinding replaces the listener, so a recycled
        // holder always reports its current row.
        holder.s_switch.setOnClickListener(view -> onSwitchClicked(holder, position, view));
    }

    /** Switch click in the form DispatchClickListener (default action) calls. */
    public static void handleSwitchClick(Adapter_PushChildern adapter, ItemViewHolder holder, int position, View view) {
        adapter.onSwitchClicked(holder, position, view);
    }

    private void onSwitchClicked(ItemViewHolder holder, int position, View view) {
        itemType = listinfo.get(position).getType();
        // By the time the click listener runs, the Switch has already toggled. For example,
        // tapping an off row reads isChecked true, giving switchStatus 1, and the item's status
        // becomes 1.
        if (holder.s_switch.isChecked()){
            switchStatus = 1;
            listinfo.get(position).setStatus(switchStatus);
        }else{
            switchStatus = 0;
            listinfo.get(position).setStatus(switchStatus);
        }if(Global.NetworkConnection(contInst)){
            listener.Onclick(position,listinfo,holder.s_switch,itemType,switchStatus);

        }else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public void setData(List<Obj_Push.obj_data> listinfo) {
        this.listinfo = listinfo;
    }
    public List<Obj_Push.obj_data>  getData() {
        return listinfo;
    }
    public interface OnclickListener {
        void Onclick(int position, List<Obj_Push.obj_data> listinfo, Switch s_switch, int itemType, int switchStatus);
    }


}

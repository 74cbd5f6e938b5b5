/*
 * Shows device records as rows built from item_device, each with the device name, its UUID and a
 * delete icon. A tap on the icon hands that row's record to the CallBackId set through
 * setOnClickListenerObject, which must be set before any delete tap arrives. updateList replaces
 * the whole content and redraws every row.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.R;

public class DeviceAdapter extends RecyclerView.Adapter<ViewHolderDevice>{

    private final Context context;
    private final List<Ser_Devices> list;
    /**
     * Null until setOnClickListenerObject assigns it; deleteDevice calls it without a check.
     */
    private CallBackId callBackId;

    public DeviceAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    private View getViewHolder(ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_device, parent, false);
    }

    // Called by ClickDispatcher (case 12)
    public static void onDeleteClick(DeviceAdapter adapter, Ser_Devices device, View view) {
        adapter.deleteDevice(device, view);
    }

    private void deleteDevice(Ser_Devices device, View view) {
        // Nothing is removed from the list here; the row stays until the receiver calls updateList
        // with new content.
        callBackId.callBac(device);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderDevice holder, int position) {
        final Ser_Devices device = list.get(position);
        holder.txt_device_name.setText(device.getDeviceName());
        holder.txt_mac_id.setText(device.getDeviceUuid());
        // Selection is what lets marquee scrolling run on a TextView, if the row layout uses it.
        holder.txt_device_name.setSelected(true);
        holder.txt_mac_id.setSelected(true);

        // The lambda captures this position's device, so a recycled holder gets a new listener on
        // each bind.
        holder.iv_Delete.setOnClickListener(v -> deleteDevice(device, v));

    }

    @NonNull
    @Override
    public ViewHolderDevice onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getViewHolder(parent);
        return new ViewHolderDevice(view);
    }

    public void setOnClickListenerObject(CallBackId callBackId){
        this.callBackId = callBackId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<Ser_Devices> result) {
        // Clearing first makes this a full replacement rather than an append.
        list.clear();
        list.addAll(result);
        notifyDataSetChanged();
    }
}

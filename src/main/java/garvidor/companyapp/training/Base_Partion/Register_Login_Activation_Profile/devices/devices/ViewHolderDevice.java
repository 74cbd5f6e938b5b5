/*
 * Holds one device row's views: the name text, the txt_mac_id text and the delete icon. The
 * constructor binds them from the row view, so the row layout must contain all three ids or
 * binding fails.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.R;

public class ViewHolderDevice extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_device_name)
    public TextView txt_device_name;
    @BindView(R.id.txt_mac_id)
    public TextView txt_mac_id;
    @BindView(R.id.iv_Delete)
    public ImageView iv_Delete;

    public ViewHolderDevice(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

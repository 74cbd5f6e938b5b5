/*
 * Shows a list of phone strings in a RecyclerView, one item_phone_contact row each, and opens the
 * phone dialer on the number that is tapped. The owner must pass the list with setData before the
 * list is laid out, because getItemCount reads it directly. Each bind formats the number for
 * display but dials the raw string.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/** Phone numbers of the contact-us screen; a tap opens the dialer. */
public class Adapter_Phone extends RecyclerView.Adapter<Adapter_Phone.ViewHolder> {

    /**
     * Used both to inflate the rows and to start the dialer activity.
     */
    private final Context contInst;
    private final Number_Formater_Aln number_formater_aln;
    private List<String> listinfo;

    public Adapter_Phone(Context contInst) {
        this.contInst = contInst;
        this.number_formater_aln = new Number_Formater_Aln();
    }

    public void setData(List<String> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; for example
     * "123" becomes the URI tel:123.
     */
    public static void dial(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_phone_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The shown text passes through replaceEngToArb, while the click handler dials the
        // unformatted string at this position.
        holder.tv_phone.setText(number_formater_aln.replaceEngToArb(listinfo.get(position)));
        holder.itemView.setOnClickListener(v -> dial(contInst, listinfo.get(position)));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_phone)
        public TextView tv_phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

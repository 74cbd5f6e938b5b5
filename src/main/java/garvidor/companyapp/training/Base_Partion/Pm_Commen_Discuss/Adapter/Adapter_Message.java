/*
 * Shows a list of Obj_Message entries in a RecyclerView, one item_message row each. setData must
 * come before the view asks for a count, because getItemCount, clear and binding all read listinfo
 * directly. A tap on a row opens Act_Message_Single with that message's uuid. It then sets the
 * message's status to 1 and refreshes, which hides the row's tvCountProduct marker.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Message extends RecyclerView.Adapter<Adapter_Message.ItemViewHolder> {
    private Context contInst;
    /**
     * setData stores the caller's list and getData hands back the same object, so edits on either
     * side reach the adapter. Only the row click calls notify.
     */
    private List<Obj_Message> listinfo;
    private ClsSharedPreference sharedPreference ;

    public Adapter_Message(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);

    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, final int position) {
        if (listinfo.get(position).getStatus() == 0) {
            viewHolder.tvCountProduct.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so the row layout stays the same either way.
            viewHolder.tvCountProduct.setVisibility(View.INVISIBLE);
        }

        viewHolder.tv_title.setText(listinfo.get(position).getTitle());
        viewHolder.tv_content.setText(listinfo.get(position).getSummary());
        // Joining with an empty string makes the date a String, so setText never reads a number as
        // a resource id.
        viewHolder.tv_date.setText("" + listinfo.get(position).getDate());

        viewHolder.rl_click.setOnClickListener(v -> {
            Intent intent = new Intent(contInst, Act_Message_Single.class);
            // The message is read again at click time, using the position captured when this row
            // was bound.
            intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
            contInst.startActivity(intent);
            Obj_Message objMessage = listinfo.get(position);
            objMessage.setStatus(1);
            listinfo.set(position, objMessage);
            // A full refresh rebinds every row, and status 1 now hides this row's marker.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. parent only
        // supplies layout params.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_message, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_click)
        public RelativeLayout rl_click;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tvCountProduct)
        public TextView tvCountProduct;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through Adapter_Message$ItemViewHolder_ViewBinding. The
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}

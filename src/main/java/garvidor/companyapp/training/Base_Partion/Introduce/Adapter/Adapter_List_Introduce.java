/*
 * Shows a list of introduced users in a RecyclerView, one item_introduce row per entry, with each
 * row's views found through ButterKnife in the holder. The list is handed in by setData and read
 * directly by getItemCount and onBindViewHolder, so it must be set before the adapter is attached.
 * setData only swaps the reference and does not refresh rows already on screen.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.R;

public class Adapter_List_Introduce extends RecyclerView.Adapter<Adapter_List_Introduce.ItemViewHolder> {
    private Context contInst;
    private List<Ser_Introduce_List.obj_introduce_list> listinfo;


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_phoneuser)
        public TextView tv_phoneuser;
        @BindView(R.id.tv_nameuser)
        public TextView tv_nameuser;
        @BindView(R.id.rl_ban)
        public RelativeLayout rl_ban;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public Adapter_List_Introduce(Context _contInst) {
        contInst = _contInst;
    }

    public List<Ser_Introduce_List.obj_introduce_list> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // An empty mobile shows the rl_ban overlay and writes no name or phone. Otherwise the row
        // gets "first last" and the number, and the overlay is hidden.
        if (listinfo.get(position).getUser().getMobile().equals("")) {
            holder.rl_ban.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nameuser.setText(listinfo.get(position).getUser().getFirstName()+" "+listinfo.get(position).getUser().getLastName());
            holder.tv_phoneuser.setText(listinfo.get(position).getUser().getMobile() + "");
            holder.rl_ban.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row's layout params and
        // leaves adding the view to RecyclerView.
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_introduce, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setData(List<Ser_Introduce_List.obj_introduce_list> data) {
        listinfo = data;
    }
}

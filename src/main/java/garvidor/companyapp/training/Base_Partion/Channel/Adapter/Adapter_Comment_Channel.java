/*
 * Shows channel comments in a RecyclerView, one row per Obj_Message with its text, author name and
 * creation date. The list comes from setData and is read by position in onBindViewHolder.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.R;

public class Adapter_Comment_Channel extends RecyclerView.Adapter<Adapter_Comment_Channel.ItemViewHolder> {

    /**
     * Must be set with setData before the adapter is attached, since getItemCount calls size on
     * it.
     */
    private List<Obj_Message> listinfo;
    private Context contInst;

    public Adapter_Comment_Channel(Context context) {
        contInst = context;
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, final int i) {
        itemViewHolder.tvContent.setText(listinfo.get(i).getDescription());
        // The author line joins name and family with one space; a null part prints as "null".
        itemViewHolder.tvUser.setText(listinfo.get(i).getUser().getName()+" "+listinfo.get(i).getUser().getFamily());
        itemViewHolder.tvDate.setText(listinfo.get(i).getCreated_at());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_comment_channel, viewGroup, false);
        return new ItemViewHolder(view);
    }

    //set data in list
    public void setData(List<Obj_Message> listinfo) {
        // The reference is stored as is and the RecyclerView is not notified, so the caller must
        // refresh it.
        this.listinfo = listinfo;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvUser)
        public TextView tvUser;
        @BindView(R.id.tv_answer)
        public TextView tv_answer;
        @BindView(R.id.ll_admin)
        public LinearLayout ll_admin;


        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A failed bind is printed and not rethrown, so the holder is still created, with
                // any fields not yet bound left null.
                ButterKnife.bind(this, itemView);
            } catch (Exception x) {
                x.printStackTrace();
            }
        }
    }

}

/*
 * The outer adapter of the push settings list. Each row shows an Obj_Push group title and a nested
 * vertical RecyclerView, whose rows come from a new Adapter_PushChildern built over a copy of that
 * group's obj_data list. This adapter listens to every child adapter. On a switch tap it finds
 * which group the tapped list came from and forwards the item position, group index and list to
 * its own OnclickListener. setData and setListener must run before binding or tapping.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_push extends RecyclerView.Adapter<Adapter_push.ItemViewHolder> implements Adapter_PushChildern.OnclickListener {

    private Context context;
    private List<Obj_Push> listinfo;
    private OnclickListener listener;
    private LinearLayoutManager linearLayoutManager;
    private Adapter_PushChildern adapter_pushChildern;
    private List<Obj_Push.obj_data> list_info;
    private ClsSharedPreference sharedPreference;
    private Switch s_switch;
    public int selectedPosition;
    private int type;
    private int status;
    private AVLoadingIndicatorView AVLLoading;


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public Adapter_push(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(this.context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_push, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());
       // A new list per bind, but it holds the same obj_data objects. A child's setStatus
       // therefore still updates the group's original items.
       list_info = new ArrayList<>();
       list_info.addAll(listinfo.get(position).getData());
       setUpRecyclerView(holder);
    }
    /**
     * Each bind builds a fresh layout manager and child adapter. The linearLayoutManager and
     * adapter_pushChildern fields end up pointing at those of the last row bound.
     */
    private void setUpRecyclerView(ItemViewHolder holder) {
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.rv_list.setLayoutManager(linearLayoutManager);
        adapter_pushChildern = new Adapter_PushChildern(context);
        adapter_pushChildern.setListener(this);
        adapter_pushChildern.setData(list_info);
        holder.rv_list.setAdapter(adapter_pushChildern);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public void setData(List<Obj_Push> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Push> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void Onclick(int position, List<Obj_Push.obj_data> list_info, Switch s_switch, int type, int status) {
        // These fields keep only the values from the latest tap.
        this.s_switch = s_switch;
        this.list_info = list_info;
        this.type = type;
        this.status = status;
        for(int i = 0; i<getData().size();i++) {
            // List.equals compares element by element, and the copy holds the group's own objects
            // in the same order, so the source group matches. For example, a tap in group 2 sets
            // selectedPosition to 2. The loop does not stop on a match, so the last equal group
            // wins. If no group matches, the previous selectedPosition remains.
            if (listinfo.get(i).getData().equals(list_info)) {
                selectedPosition = i;
            }
        }
        // position indexes the item within its group, while selectedPosition indexes the group in
        // this adapter.
        listener.OnclickListener(position,selectedPosition,list_info);


    }

    public interface OnclickListener {
        void OnclickListener(int position,int selectedPosition, List<Obj_Push.obj_data> list_info);
    }

}

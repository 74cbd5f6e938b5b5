/*
 * Lists category titles in a RecyclerView and reports a tap on a row to the registered listener
 * with that category's uuid and title. The data and the listener come in through setData and
 * setListener. Both must be set before rows are shown and tapped, since the code never checks
 * either for null.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

public class Adapter_Category_Child extends RecyclerView.Adapter<Adapter_Category_Child.ItemViewHolder> {


    private List<Obj_Category> listinfo;
    private Context contInst;
    private onClickListener listener;
    private String address_id;


    public Adapter_Category_Child(Context contInst) {
        this.contInst = contInst;
    }

    /**
     * Empties the shared list without notifying the RecyclerView, so the caller has to trigger a
     * refresh.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());

        // The listener is read when the tap happens, so setListener still takes effect after
        // binding; the position is the one from this bind.
        holder.root.setOnClickListener(v -> dispatchItemClick(position, v));
    }
    private void dispatchItemClick(int position, View v) {
        listener.onItemClick(listinfo.get(position).getUuid(), listinfo.get(position).getTitle());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_category_child, parent, false);
        // The holder keeps the listener value from creation time, while clicks go through the
        // adapter's own field.
        return new ItemViewHolder(view, listener);
    }

    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onItemClick(String id, String title);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.root)
        public ConstraintLayout root;
        private onClickListener listener;

        public ItemViewHolder(View itemView, onClickListener listener) {
            super(itemView);
            // A failed bind is only printed, so the holder is still returned with its views unset,
            // and the next onBindViewHolder would fail on them.
            try {
                ButterKnife.bind(this, itemView);

                this.listener = listener;
            } catch (Exception er) {
                er.printStackTrace();
            }


        }
    }

}

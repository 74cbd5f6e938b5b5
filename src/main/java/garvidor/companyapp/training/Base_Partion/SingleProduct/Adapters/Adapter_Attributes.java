/*
 * Shows one row per attribute group, each with its title and a horizontal nested list of that
 * group's values. Each bind builds a fresh inner adapter for the row and registers this adapter as
 * its click listener. A value tap therefore comes back here, is mapped to its group index by
 * title, and is passed on to the outer listener with the tapped position.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Attributes extends RecyclerView.Adapter<Adapter_Attributes.ViewHolder> implements Adapter_Single_attributes.OnclickListener {
    private List<Obj_Attributes> attributes;
    private Context context;
    private Adapter_Single_attributes adapter_single_attributes;
    private List<Obj_Data> listInfo;
    private OnclickListener listener;
    private Global.RtlGridLayoutManager layoutManager;
    /**
     * Index of the group last matched by title. It starts at 0 and keeps its previous value when
     * no title matches.
     */
    public int selectedPosition ;

    public Adapter_Attributes(Context context) {
        this.context = context;
    }

    /**
     * Reads the listInfo field, so onBindViewHolder must fill it before calling this. The adapter
     * field ends up pointing at the inner adapter of the most recently bound row.
     */
    private void setUpRecyclerView(ViewHolder holder) {
        layoutManager = new Global.RtlGridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        holder.rvAttribute.setLayoutManager(layoutManager);
        adapter_single_attributes = new Adapter_Single_attributes(context);
        adapter_single_attributes.setListener(this);
        adapter_single_attributes.setData(listInfo);
        holder.rvAttribute.setAdapter(adapter_single_attributes);
    }

    @Override
    public void OnclickListener(int position, String title) {
        // Find the attribute group whose title matches the clicked item
        for (int i = 0; i < getAttributes().size(); i++) {
            // The loop does not stop at a match, so when two groups share a title the later index
            // wins. For titles "Size", "Color", "Size", a "Size" tap gives 2.
            if(getAttributes().get(i).getTitle().equals(title))
            {
                selectedPosition = i ;
            }
        }
        // Requires setListener to have been called before the first tap.
        listener.OnclickListener(position,selectedPosition);
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    @Override
    public int getItemCount() {
        // setAttributes must run before the list is attached, because the size is read straight
        // from that list.
        return attributes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A group titled "Size" is shown as "Size:".
        holder.tvTitle.setText(getAttributes().get(position).getTitle()+":");
        // Copies the group's values into a new list, so the inner adapter gets its own list rather
        // than the model's.
        listInfo = new ArrayList<>();
        listInfo.addAll(getAttributes().get(position).getData());
        setUpRecyclerView(holder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recycler_attributes, parent, false);
        return new ViewHolder(v);
    }

    public void setAttributes(List<Obj_Attributes> attributes) {
        this.attributes = attributes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;
        @BindView(R.id.rv_attribute)
        public RecyclerView rvAttribute;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickListener{
        void OnclickListener(int position ,int typeId);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }
}

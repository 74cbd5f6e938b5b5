/*
 * Categories of Dialog_SelectCategory: each top category with its sub-categories
 * (Adapter_Category_Child) under it; picking any of them reports its uuid and title.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

public class Adapter_Category_Parent extends RecyclerView.Adapter<Adapter_Category_Parent.ItemViewHolder> {

    /**
     * Null until setData is called, and getItemCount reads its size, so setData must come before
     * the adapter is attached.
     */
    private List<Obj_Category> listinfo;
    private final Context contInst;
    /**
     * Row clicks call this without a null check, so it must be set before any row is clicked.
     */
    private onClickListener listener;

    public Adapter_Category_Parent(Context contInst) {
        this.contInst = contInst;
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Keeps the caller's list itself and does not notify, so changes show only after a later
     * notify or rebind.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_category_parent, parent, false);
        return new ItemViewHolder(view);
    }

    /** A category is picked by its title; its sub-categories are listed under it, each pickable too. */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_Category category = listinfo.get(position);
        holder.tv_title.setText(category.getTitle());
        // The lambda captures this bind's category, and the listener is set again on every bind,
        // so a recycled row reports the category it now shows.
        holder.tv_title.setOnClickListener(v -> listener.onItemClick(category.getUuid(), category.getTitle()));
        List<Obj_Category> children = category.getChildren();
        // With no children the nested list is hidden and the method returns, so a recycled row
        // does not keep showing a previous category's children.
        if (children == null || children.isEmpty()) {
            holder.rv_child.setVisibility(View.GONE);
            return;
        }
        holder.rv_child.setVisibility(View.VISIBLE);
        // Each bind builds a new child adapter and layout manager; picks of a child reach the same
        // listener, so the caller gets a uuid and title in the same form for both levels.
        Adapter_Category_Child adapter = new Adapter_Category_Child(contInst);
        adapter.setData(children);
        adapter.setListener((uuid, title) -> listener.onItemClick(uuid, title));
        holder.rv_child.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        holder.rv_child.setAdapter(adapter);
    }

    public interface onClickListener {
        void onItemClick(String uuid, String title);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rv_child)
        public RecyclerView rv_child;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

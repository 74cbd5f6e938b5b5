/*
 * Drives a navigation drawer list in which each top-level item shows an icon, a title and, inside
 * an expandable section, a nested RecyclerView of sub items served by
 * Adapter_Navigation_Drawer_Sub_Item. Each item's isExpand flag in the model list decides the
 * arrow icon on bind, and a click flips it. Sub-item clicks reach this adapter through its
 * OnclickListener and are passed on as the sub item's title to the listener given to setListener.
 * A click on the sign-out item is passed on the same way.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer extends RecyclerView.Adapter<Adapter_Navigation_Drawer.ViewHolder> implements Adapter_Navigation_Drawer_Sub_Item.OnclickListener {

    private List<Obj_Navigation_Drawer_Item> items;
    private Adapter_Navigation_Drawer_Sub_Item adapter;
    private Context context;
    /**
     * Receives both sub-item titles and the sign-out title. setListener must be called before any
     * click, since both paths call it without a null check.
     */
    private OnclickListener listener;
    private ClsSharedPreference sharedPreference;
    private Global.RtlGridLayoutManager layoutManager;

    public Adapter_Navigation_Drawer(Context context) {
        this.context = context;
    }

    /**
     * Called by each sub-item adapter, since onBindViewHolder registers this adapter as their
     * listener.
     */
    @Override
    public void OnclickListener(String title) {
        listener.OnclickListener(title);
    }

    public List<Obj_Navigation_Drawer_Item> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The arrow points up for an expanded item and down for a collapsed one. Items with no sub
        // items get no arrow at all.
        if (getData().get(position).isExpand()) {
            holder.rvNavigationDrawerSubItem.setVisibility(View.VISIBLE);
            holder.expandable_layout.expand();
            holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
        } else {
            holder.rvNavigationDrawerSubItem.setVisibility(View.GONE);
            holder.expandable_layout.collapse();
            holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
        }
        if (getData().get(position).getSubItems().size() == 0) {
            holder.iv_expand.setImageDrawable(null);
        }
        // A new one-column vertical layout manager and a new sub-item adapter are made on every
        // bind, so each row's nested list shows only the sub items of its own position. The fields
        // keep only the latest ones.
        layoutManager = new Global.RtlGridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        holder.rvNavigationDrawerSubItem.setLayoutManager(layoutManager);

        adapter = new Adapter_Navigation_Drawer_Sub_Item(context);
        adapter.setListener(this);

        sharedPreference = new ClsSharedPreference(context);
        holder.ivIcone.setImageResource(getData().get(position).getIcone());
        holder.tvTitle.setText(getData().get(position).getTitle());
        holder.rvNavigationDrawerSubItem.setVisibility(View.VISIBLE);
        adapter.setData(items.get(position).getSubItems());
        holder.rvNavigationDrawerSubItem.setAdapter(adapter);

        // position is captured when the row is bound, so the click acts on the item at that index
        // of the list.
        holder.rlMainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign-out item is recognised by comparing its title with the sign_out string
                // resource. It forwards that title instead of expanding.
                if (getData().get(position).getTitle().equals(context.getResources().getString(R.string.sign_out))) {
                    listener.OnclickListener(context.getResources().getString(R.string.sign_out));
                } else {
                    // Toggles the section and records the new state on the model item, so the next
                    // bind shows the same arrow.
                    if (!getData().get(position).isExpand()) {
                        holder.expandable_layout.expand();
                        getData().get(position).setExpand(true);
                        if (getData().get(position).getSubItems().size() == 0) {
                            holder.iv_expand.setImageDrawable(null);
                        } else {
                            holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                        }
                    } else {
                        holder.expandable_layout.collapse();
                        getData().get(position).setExpand(false);
                        if (getData().get(position).getSubItems().size() == 0) {
                            holder.iv_expand.setImageDrawable(null);
                        } else {
                            holder.iv_expand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                        }

                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_navigation_drawer, viewGroup, false);
        return new ViewHolder(itemView, listener);
    }

    public void setData(List<Obj_Navigation_Drawer_Item> list_drawer_modes) {
        this.items = list_drawer_modes;
    }

    public void setListener(Adapter_Navigation_Drawer.OnclickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OnclickListener listener;

        @BindView(R.id.iv_icone)
        public ImageView ivIcone;
        @BindView(R.id.iv_expand)
        public ImageView iv_expand;
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;
        @BindView(R.id.rl_main_item)
        public RelativeLayout rlMainItem;
        @BindView(R.id.rv_navigation_drawer_subItem)
        public RecyclerView rvNavigationDrawerSubItem;
        @BindView(R.id.expandable_layout)
        public ExpandableLayout expandable_layout;


        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

    }

    public interface OnclickListener {
        void OnclickListener(String btn_name);
    }


}

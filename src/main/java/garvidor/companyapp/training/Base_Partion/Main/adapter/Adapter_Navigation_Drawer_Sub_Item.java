/*
 * Lists the sub items of one drawer entry, each with a title, an optional content text and a
 * divider. One entry, matched by a fixed title literal, shows its content as a small red round
 * badge. A click on any row reports that row's title to the listener, which
 * Adapter_Navigation_Drawer sets to itself.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.ViewHelpers;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer_Sub_Item extends RecyclerView.Adapter<Adapter_Navigation_Drawer_Sub_Item.ViewHolder> {
    private List<Obj_SubItem_NavigationDrawer> data;
    private Context context;
    private OnclickListener listener;

    public Adapter_Navigation_Drawer_Sub_Item(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that the click handler uses to reach the listener. It returns whatever
     * setListener last stored, which is null if it was never called.
     */
    private static OnclickListener getListener(Adapter_Navigation_Drawer_Sub_Item adapter_client_team) {
        return adapter_client_team.listener;
    }


    public List<Obj_SubItem_NavigationDrawer> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // getItemCount reads the list, so setData must run before the adapter is attached.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(getData().get(position).getTitle());

        // With null content the content view is left untouched. With content, only the item with
        // the fixed title gets badge styling, and every other item shows the text as it is.
        if (getData().get(position).getContent() != null) {
            if (getData().get(position).getTitle().equals("صندوق پیام")) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(context.getResources().getColor(R.color.red_fd5759));
                // The badge view is forced to an 18 by 18 dp square, so the oval background draws
                // as a circle.
                ViewGroup.LayoutParams params = holder.tvContent.getLayoutParams();
                params.height = Global.converDpToPixel(18, context);
                params.width = Global.converDpToPixel(18, context);
                holder.tvContent.setLayoutParams(params);
                // The red background and the text are set only when the content is not the string
                // "0". The size and the text styling are applied either way.
                if (!getData().get(position).getContent().equals("0")) {
                    holder.tvContent.setBackground(gradientDrawable);
                    holder.tvContent.setText(getData().get(position).getContent());
                }
                ViewHelpers.setTextColor(context, R.color.white, holder.tvContent);
                // Text size 7 is in sp, the default unit of TextView.setTextSize(float).
                holder.tvContent.setTextSize(7);
            } else {
                holder.tvContent.setText(getData().get(position).getContent());
            }
        }

        // The divider is hidden under the last row.
        if (position == getData().size() - 1) {
            holder.h_line.setVisibility(View.GONE);
        }

        holder.cl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the title at the captured position when the click happens and passes it to
                // the listener.
                getListener(Adapter_Navigation_Drawer_Sub_Item.this).OnclickListener(getData().get(position).getTitle());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_navigatio_drawer_sub_item, viewGroup, false);
        return new ViewHolder(itemView, listener);
    }

    public void setData(List<Obj_SubItem_NavigationDrawer> data) {
        this.data = data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public OnclickListener listener;

        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;
        @BindView(R.id.h_line)
        public TextView h_line;
        @BindView(R.id.tv_Content)
        public CustomTextView tvContent;
        @BindView(R.id.cl_parent)
        public ConstraintLayout cl_parent;

        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

    }

    public void setListener(Adapter_Navigation_Drawer_Sub_Item.OnclickListener listener) {
        this.listener = listener;
    }

    public interface OnclickListener {
        void OnclickListener(String btn_name);
    }
}

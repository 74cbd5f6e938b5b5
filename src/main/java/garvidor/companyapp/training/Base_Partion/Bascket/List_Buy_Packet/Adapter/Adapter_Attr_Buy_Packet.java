/*
 * Shows a list of Obj_BascketList_Offline entries as title and value rows in a RecyclerView. A
 * row's value is plain text, or an 18dp colored circle when the description starts with '#'.
 * RecyclerView recycles holders between both kinds of row. Each ViewHolder therefore records its
 * value view's original size and background when it is created, and text rows restore them.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Attr_Buy_Packet extends RecyclerView.Adapter<Adapter_Attr_Buy_Packet.ViewHolder> {

    private Context context;
    private List<Obj_BascketList_Offline> attributes;

    public Adapter_Attr_Buy_Packet(Context context) {
        this.context = context;
    }

    /**
     * Returns the list passed to setData itself, not a copy.
     */
    public List<Obj_BascketList_Offline> getData() {
        return attributes;
    }


    @Override
    public int getItemCount() {
        // Reads the list directly, so setData must run before the RecyclerView asks for a count.
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A title of "Size" is shown as "Size:".
        holder.tvTitle.setText(getData().get(position).getTitle()+":");

        // A description starting with '#' is a color: show it as a colored circle
        if (getData().get(position).getDescription().charAt(0)=='#') {

            GradientDrawable gd1 = new GradientDrawable();
           // Only these two exact spellings get the 1-pixel gray_e2e2e2 outline. "#FfFfFf" gets
           // none.
           if(getData().get(position).getDescription().equals("#FFFFFF") ||
                   getData().get(position).getDescription().equals("#ffffff")){
               gd1.setStroke(1,context.getResources().getColor(R.color.gray_e2e2e2));
           }
            gd1.setShape(GradientDrawable.OVAL);
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. Any other string
            // starting with '#' throws IllegalArgumentException.
            gd1.setColor(Color.parseColor(getData().get(position).getDescription()));
            ViewGroup.LayoutParams layoutParams = holder.tvContent.getLayoutParams();
            // Equal width and height make the oval drawable a circle.
            layoutParams.height = Global.converDpToPixel(18,context);
            layoutParams.width = Global.converDpToPixel(18,context);
            holder.tvContent.setLayoutParams(layoutParams);
            holder.tvContent.setBackground(gd1);
            // Clears the text so a description left from an earlier bind of this holder does not
            // draw over the circle.
            holder.tvContent.setText("");

        } else {
            // Restores the size and background captured in the ViewHolder. Without this, a holder
            // reused from a color row would keep the 18dp circle.
            ViewGroup.LayoutParams layoutParams = holder.tvContent.getLayoutParams();
            layoutParams.height = holder.contentHeight;
            layoutParams.width = holder.contentWidth;
            holder.tvContent.setLayoutParams(layoutParams);
            holder.tvContent.setBackground(holder.contentBackground);
            holder.tvContent.setText  (getData().get(position).getDescription());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. parent still
        // provides the layout params that the ViewHolder reads.
        View v = LayoutInflater.from(context).inflate(R.layout.item_attr_bascket_list, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Swaps only the reference and calls no notify method, so the caller must refresh the
     * RecyclerView.
     */
    public void setData(List<Obj_BascketList_Offline> attributes) {
        this.attributes = attributes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;

        @BindView(R.id.tv_content)
        public CustomTextView tvContent;

        /**
         * Captured once from the freshly inflated layout and never changed. Text rows use them to
         * undo the color-circle styling.
         */
        private final int contentWidth;
        private final int contentHeight;
        private final Drawable contentBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any onBindViewHolder call has altered tvContent, so
            // the values are the layout's own.
            ViewGroup.LayoutParams lp = tvContent.getLayoutParams();
            contentWidth = lp.width;
            contentHeight = lp.height;
            contentBackground = tvContent.getBackground();
        }
    }
}

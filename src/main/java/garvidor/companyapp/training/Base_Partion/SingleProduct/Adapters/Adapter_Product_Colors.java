/*
 * Shows the product's colors as round swatches with names and keeps track of one selected color. A
 * tap changes the selected row index, and every row is then rebound. Binding the selected row
 * records its color id in selectedId, which return_selected_id_color hands back to callers.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.ViewHelpers;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Product_Colors extends RecyclerView.Adapter<Adapter_Product_Colors.ItemViewHolder> {
    private Context contInst;
    private List<Obj_Color> listinfo;
    /**
     * Starts at 1 and becomes 2 after the first bind of position 0. The first color is therefore
     * taken as the default only once, unless a caller resets this public field.
     */
    public int bindState = 1;
    /**
     * Defaults to 0, so the first swatch is highlighted before any tap.
     */
    private int row_index;
    public String selectedId;

    public Adapter_Product_Colors(Context contInst) {
        this.contInst = contInst;
    }

    /**
     * setData must have been called first. This empties the caller's own list, since setData keeps
     * that reference.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Color> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        if (position == 0 && this.bindState == 1) {
            this.selectedId = this.listinfo.get(position).getId();
            this.bindState = 2;
        }
        Obj_Color info = this.listinfo.get(position);
        GradientDrawable bgShape = new GradientDrawable();
        // Only the exact strings "#FFFFFF" and "#ffffff" get the 1-pixel gray border; "#fff" or
        // mixed case get none.
        if (this.listinfo.get(position).getCode().equals("#FFFFFF") || this.listinfo.get(position).getCode().equals("#ffffff")) {
            bgShape.setStroke(1, this.contInst.getResources().getColor(R.color.gray_e2e2e2));
        }
        // Shape 1 is GradientDrawable.OVAL, which makes the swatch round.
        bgShape.setShape(1);
        // Color.parseColor throws IllegalArgumentException for a code it cannot parse, and that
        // ends the bind.
        bgShape.setColor(Color.parseColor(this.listinfo.get(position).getCode()));
        holder.iv_color.setBackground(bgShape);
        holder.tv_title.setText(this.listinfo.get(position).getName());
        if (this.row_index == position) {
            holder.rooot.setSelected(true);
            this.selectedId = this.listinfo.get(position).getId();
        } else {
            holder.rooot.setSelected(false);
        }
        // The click captures the position from this bind. notifyDataSetChanged then rebinds every
        // row, so the old highlight clears and selectedId follows the new row.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Adapter_Product_Colors.this.row_index = position;
                Adapter_Product_Colors.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ViewHelpers.inflate(parent, R.layout.item_color, parent, false));
    }

    public String return_selected_id_color() {
        return this.selectedId;
    }

    public void setData(List<Obj_Color> info) {
        this.listinfo = info;
    }

    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams param = holder.rooot.getLayoutParams();
        // Both sides are a ninth of Global.getSizeScreen, so a value of 1080 gives 120-pixel
        // squares.
        param.width = Global.getSizeScreen(this.contInst) / 9;
        param.height = Global.getSizeScreen(this.contInst) / 9;
        holder.rooot.setLayoutParams(param);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_color)
        public ImageView iv_color;
        @BindView(R.id.rooot)
        public RelativeLayout rooot;
        @BindView(R.id.root)
        public RelativeLayout root;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure is printed and swallowed, which leaves the view fields null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

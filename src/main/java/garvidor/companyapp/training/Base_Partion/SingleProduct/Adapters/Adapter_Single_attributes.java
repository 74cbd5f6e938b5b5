/*
 * Shows a product's attribute options as a grid of square cells and tracks which one is selected.
 * An option whose description starts with '#' is drawn as an 18dp colored circle; any other option
 * shows its description as text. The bound list is shared with the caller through setData and
 * getData and must be set before the adapter is attached. Selection lives in row_index: a tap
 * stores the row, reports it through the listener, and rebinds every row so that only the matching
 * row is marked selected and its uuid lands in selectedUuid.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * row_index starts at 0, so before any tap the first row is the one bound as selected.
 */
public class Adapter_Single_attributes extends RecyclerView.Adapter<Adapter_Single_attributes.ItemViewHolder> {
    private List<Obj_Data> listinfo;
    private Context contInst;
    private OnclickListener listener;
    /**
     * Holds the uuid of the last row bound as selected; it is read through
     * return_selected_id_size.
     */
    public String selectedUuid;
    private int row_index;

    public interface OnclickListener {
        void OnclickListener(int position, String value);
    }

    public Adapter_Single_attributes(Context context) {
        this.contInst = context;
    }

    public void setListener(OnclickListener listeners) {
        listener = listeners;
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Data> data) {
        listinfo = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_attributes, parent, false);
        return new ItemViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        setsize(holder);
        // A leading '#' marks the description as a color string, which Color.parseColor turns into
        // the fill of an oval background.
        if (listinfo.get(position).getDescription().charAt(0) == '#') {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // White is given a 1px gray stroke so the swatch keeps a visible edge.
            if (listinfo.get(position).getDescription().equals("#FFFFFF") || listinfo.get(position).getDescription().equals("#ffffff")) {
                gradientDrawable.setStroke(1, contInst.getResources().getColor(R.color.gray_e2e2e2));
            }
            gradientDrawable.setShape(GradientDrawable.OVAL);
            String temp = listinfo.get(position).getDescription();
            int intColor = Color.parseColor(temp);
            gradientDrawable.setColor(intColor);
            // Shrinks the title view to an 18dp square so the oval is drawn as a small circle
            // rather than filling the cell.
            ViewGroup.LayoutParams mParam = holder.tv_title.getLayoutParams();
            mParam.height = Global.converDpToPixel(18, contInst);
            mParam.width = Global.converDpToPixel(18, contInst);
            holder.tv_title.setLayoutParams(mParam);
            holder.tv_title.setBackground(gradientDrawable);
            holder.tv_title.setText("");
        } else {
            ViewGroup.LayoutParams textParam = holder.tv_title.getLayoutParams();
            textParam.height = holder.titleHeight;
            textParam.width = holder.titleWidth;
            holder.tv_title.setLayoutParams(textParam);
            holder.tv_title.setBackground(holder.titleBackground);
            holder.tv_title.setText(listinfo.get(position).getDescription());
        }
        // On the first bind of row 0, its uuid becomes the default selection, and initFlag is
        // moved to 2 so this runs only once.
        if (position == 0 && initFlag == 1) {
            selectedUuid = listinfo.get(position).getUuid();
            initFlag = 2;
        }
        holder.rooot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. notifyDataSetChanged rebinds every
                // row so the old selection is cleared and the new one marked.
                row_index = position;
                listener.OnclickListener(row_index, getData().get(row_index).getTitle());
                notifyDataSetChanged();
            }
        });
        // Because every row is rebound after a tap, selectedUuid ends as the uuid of the tapped
        // row.
        if (row_index == position) {
            holder.rooot.setSelected(true);
            selectedUuid = listinfo.get(position).getUuid();
        } else
            holder.rooot.setSelected(false);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public OnclickListener clickListener;
        @BindView(R.id.rooot)
        public RelativeLayout rooot;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        public int titleWidth;
        public int titleHeight;
        public Drawable titleBackground;


        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                titleWidth = tv_title.getLayoutParams().width;
                titleHeight = tv_title.getLayoutParams().height;
                titleBackground = tv_title.getBackground();
                clickListener = listener;
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Returns the uuid of the selected option, or null if no row has been bound as selected yet.
     */
    public String return_selected_id_size() {
        return selectedUuid;
    }


    ///this flag for selected first
    public int initFlag = 1;

    /**
     * Sizes each cell as a square of one ninth of Global.getSizeScreen. For example, a value of
     * 1080 gives 120 by 120 pixel cells.
     */
    public void setsize(ItemViewHolder c) {
        ViewGroup.LayoutParams params = c.rooot.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 9;
        params.height = Global.getSizeScreen(contInst) / 9;
        c.rooot.setLayoutParams(params);
    }
}

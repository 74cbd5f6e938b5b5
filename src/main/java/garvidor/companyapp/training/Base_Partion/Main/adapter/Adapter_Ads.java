/*
 * Shows ads as RecyclerView rows, each a title on a rounded, bordered background. onBindViewHolder
 * parses the item's background, border and text colors. It falls back to app resource colors when
 * the color object is missing or parsing fails. A tap on the row hands the item's action type,
 * target and action uuid to Global.IntentMain. setData must be called before the RecyclerView asks
 * for getItemCount.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Ads extends RecyclerView.Adapter<Adapter_Ads.ViewHolder> {
    private Context contInst;
    /**
     * Items exactly as passed to setData, not copied; null until setData is called.
     */
    private List<Obj_Slider> listNotifications;
    private String price;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_Ads(Context ctx) {
        this.contInst = ctx;
        number_formater_aln = new Number_Formater_Aln();

    }

    /**
     * Unlike the pagers, this passes a fixed file type of 0 and an empty path, so only the action
     * fields come from the item.
     */
    private void onItemClick(final int position, View v) {
        Global.IntentMain(contInst,
                0,
                listNotifications.get(position).getAction_type(),
                listNotifications.get(position).getTarget(),
                listNotifications.get(position).getAction_uuid(),
                ""
        );
    }


    public List<Obj_Slider> getData() {
        return listNotifications;
    }

    @Override
    public int getItemCount() {
        return listNotifications.size();
    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tv_name.setText(listNotifications.get(position).getTitle());


        // Item colors are used only when the color object exists; otherwise the resource defaults
        // below apply.
        if (listNotifications.get(position).getColor() != null) {
            try {
                // Color.parseColor throws on a malformed string such as "#12", and a null string
                // also throws here. Either way the whole row falls back to the defaults in the
                // catch. The 2-pixel stroke and 340 corner radius produce a pill-shaped outline.
                SomeDrawable someDrawable = new SomeDrawable(Color.parseColor(listNotifications.get(position).getColor().getBg()), 2
                        , Color.parseColor(listNotifications.get(position).getColor().getBorder()), 340);
                holder.cl_bg.setBackgroundDrawable(someDrawable);


                // An empty text color keeps the default text color while the item's background and
                // border still apply. A null text color throws and goes to the catch.
                if (!listNotifications.get(position).getColor().getText().equals("")) {
                    holder.tv_name.setTextColor(Color.parseColor(listNotifications.get(position).getColor().getText()));
                } else {
                    holder.tv_name.setTextColor(contInst.getResources().getColor(R.color.text_primary));
                }

            } catch (Exception e) {
                // The fallback sets the background and the text color together, so no custom color
                // survives from a partly applied item.
                SomeDrawable someDrawable = new SomeDrawable(contInst.getResources().getColor(R.color.bg_ads), 2
                        , contInst.getResources().getColor(R.color.colorPrimary), 340);
                holder.cl_bg.setBackgroundDrawable(someDrawable);
                holder.tv_name.setTextColor(contInst.getResources().getColor(R.color.text_primary));
                e.printStackTrace();
            }
        } else {
            // Every branch sets both the background and the text color. This matters because
            // RecyclerView reuses holders, and a recycled row would otherwise keep the previous
            // item's colors.
            SomeDrawable someDrawable = new SomeDrawable(contInst.getResources().getColor(R.color.bg_ads), 2
                    , contInst.getResources().getColor(R.color.colorPrimary), 340);
            holder.cl_bg.setBackgroundDrawable(someDrawable);
            holder.tv_name.setTextColor(contInst.getResources().getColor(R.color.text_primary));

        }


        // position is captured at bind time, so if items move without a rebind, the tap uses the
        // old index.
        holder.rl_click.setOnClickListener(v -> onItemClick(position, v));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the layout params are kept and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_ads, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<Obj_Slider> data) {
        listNotifications = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_click)
        public FrameLayout rl_click;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.cl_border)
        public FrameLayout cl_border;
        @BindView(R.id.cl_bg)
        public FrameLayout cl_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * A flat-colored rounded rectangle: three identical gradient stops give one solid color, and
     * the stroke and corner radius form the border.
     */
    public class SomeDrawable extends GradientDrawable {

        public SomeDrawable(@ColorInt int startColor, int strokeWidth, int strokeColor, float radius) {
            super(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{startColor, startColor, startColor});
            setStroke(strokeWidth, strokeColor);
            setShape(GradientDrawable.RECTANGLE);
            setCornerRadius(radius);
        }


    }


}

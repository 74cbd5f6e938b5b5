/*
 * Lists Obj_Data products as shop cards with a title, a category, a price and an optional discount
 * block, and opens the product screen when a card is tapped. A mode string fixed at construction
 * decides the bind path: "offline" shows only a rounded placeholder image and hides the text,
 * while any other value fills the card from the data list. Prices pass through
 * Number_Formater_Aln, which first formats the money string and then converts its digits, before a
 * fixed suffix is appended. A tap posts an EventBus event and then starts Act_ShopProductSingle
 * with the product uuid as an extra.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Shop extends RecyclerView.Adapter<Adapter_Shop.ViewHolder> {
    private Context contInst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the price of the item bound most recently. It is only read within the same bind, by
     * the switch below.
     */
    private String price;
    public Number_Formater_Aln numberFormatter;
    /**
     * Compared with equals against "offline" on every bind, so it must not be null.
     */
    public String mode;

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public Adapter_Shop(Context activity, String mode) {
        contInst = activity;
        this.mode = mode;
        numberFormatter = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(contInst);

    }

    /**
     * Stores the reference without notifying. getItemCount reads it even in offline mode, so it
     * must be set before items are requested.
     */
    public void setData(List<Obj_Data> info) {
        this.listinfo = info;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(contInst).inflate(R.layout.item_shop_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reuses the inflated layout params and overwrites their size: for a screen value of 1080
        // the image is 360 by 270 pixels.
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        layoutParams.width = (Global.getSizeScreen(contInst)) / 3;
        layoutParams.height = (Global.getSizeScreen(contInst)) / 4;
        holder.iv_image.setLayoutParams(layoutParams);
        if (mode.equals("offline")) {
            Glide.with(contInst)
                    .load(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCorners(30))
                    .dontAnimate()
                    .into(holder.iv_image);
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_category.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getCategory_title());
            price = listinfo.get(position).getPrice();
            // A positive discount percent shows the struck-through original price, the discounted
            // price and the percent badge. Otherwise those three views are set to GONE so they
            // take no space.
            if (listinfo.get(position).getDiscount_percent() > 0) {
                holder.tv_takhfif.setVisibility(View.VISIBLE);
                holder.tv_price_discount.setVisibility(View.VISIBLE);
                holder.iv_discount.setVisibility(View.VISIBLE);
                holder.tv_price_discount.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                // setPaintFlags replaces all paint flags with strike-through rather than adding it
                // to the existing ones.
                holder.tv_price_discount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_price.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                // A discounted price of exactly "0" overrides the formatted text just set with a
                // fixed label. Other spellings, such as "0.0", keep the formatted text.
                if (listinfo.get(position).getDiscount_price().equals("0")) {
                    holder.tv_price.setText("رایگان");
                }
                holder.tv_takhfif.setText(listinfo.get(position).getDiscount_percent() + "%");
            } else {
                holder.tv_takhfif.setVisibility(View.GONE);
                holder.tv_price_discount.setVisibility(View.GONE);
                holder.iv_discount.setVisibility(View.GONE);
                // With no discount, the raw price string "0" selects the fixed label and any other
                // string is formatted as money. The default branch is last, so it needs no break.
                switch (price) {
                    case "0":
                        holder.tv_price.setText("رایگان");
                        break;

                    default:
                        holder.tv_price.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");

                }
            }
            // The URL joins the stored base URL and the item's image path. RoundedCorners(30)
            // rounds by 30 pixels, the same as the offline placeholder.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCorners(30))
                    .dontAnimate()
                    .into(holder.iv_image);

            holder.cl_Item_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event has type finish_Act_ShopProductSingle and no payload, and it is
                    // posted before the activity is started.
                    EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_ShopProductSingle, null));
                    Intent intent = new Intent(contInst, Act_ShopProductSingle.class);
                    // The list is read at click time, using the position captured when this holder
                    // was bound.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    contInst.startActivity(intent);
                }

            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called.
        return listinfo.size();
    }

    /**
     * The ids on these fields are the ones the binding class looks up when it assigns them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_price_discount)
        public TextView tv_price_discount;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_takhfif)
        public TextView tv_takhfif;
        @BindView(R.id.iv_discount)
        public ImageView iv_discount;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_Item_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}

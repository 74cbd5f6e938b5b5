/*
 * Fills course or shop-product cards from Obj_Data items, each with an image, a title, a second
 * title line, a price text with an optional struck-through old price, and an optional progress
 * row. setData hands in the list by reference, and RecyclerView reads it through getItemCount and
 * onBindViewHolder, so setData must run before the list is shown. The type string fixed at
 * construction picks the variant. With "train" the card shows the parent title and ex_price and
 * opens a training page. Any other value shows the category title and opens the shop product page.
 * Shared preferences supply the image URL prefix and the training-page flag.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.Viewholder> {

    private Context context;
    /**
     * This is null until setData runs. The caller's list object is stored as is, so clear() also
     * empties the caller's list.
     */
    private List<Obj_Data> listinfo;
    private String type;
    /**
     * Holds the price of the row bound last; it is overwritten on each bind.
     */
    private String price;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;

    public Adapter_TrainsProduct_All(Context context, String type) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Empties the list without notifying the RecyclerView, so a notify call has to follow.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {

        // A percent above -1 shows the progress row: a value of 40 shows "%40" and sets the bar to
        // 40. A value of -1 or less hides both ll_present and viewMiddle.
        if (listinfo.get(position).getPercent() > -1) {
            viewholder.ll_present.setVisibility(View.VISIBLE);
            viewholder.viewMiddle.setVisibility(View.VISIBLE);
            viewholder.tv_present.setText("%" + listinfo.get(position).getPercent());

            viewholder.progressbar.setProgress(listinfo.get(position).getPercent());
        } else {
            viewholder.ll_present.setVisibility(View.GONE);
            viewholder.viewMiddle.setVisibility(View.GONE);
        }
        number_formater_aln = new Number_Formater_Aln();
        // The image URL is the stored file URL prefix joined directly to the item's image path.
        // Glide caches the image on disk and shows the placeholder until it loads.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(viewholder.ivItemTrainsAllTrains);

        ViewGroup.LayoutParams params = viewholder.ivItemTrainsAllTrains.getLayoutParams();
        // Width and height both come from the same screen size, so 1080 gives a 360 by 270 image
        // after integer division.
        params.width = (Global.getSizeScreen(context) / 3);
        params.height = Global.getSizeScreen(context) / 4;
        viewholder.ivItemTrainsAllTrains.setLayoutParams(params);

        viewholder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());
        price = listinfo.get(position).getPrice();
        // Both price views are reset first because a reused holder may still show the previous
        // row's state.
        viewholder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
        viewholder.tv_display_price.setVisibility(View.GONE);
        // A switch on a String throws NullPointerException for null, so price must be set; the
        // assert only checks this when assertions are enabled.
        assert price != null;
        // special price codes: "0" free, "-2" registered, "-4" subscription, "-1"/"-3"/"-5" hide the price
        switch (price) {
            case "-1":
            case "-3":
            case "-5":
                viewholder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
                break;
            case "0":
                viewholder.tvPriceItemTrainsAllTrains.setText("رایگان");
                break;
            case "-2":
                viewholder.tvPriceItemTrainsAllTrains.setText("ثبت نام شده");
                break;
            case "-4":
                viewholder.tvPriceItemTrainsAllTrains.setText("اشتراکی");
                break;
            default:
                // With a discount, the discount price becomes the main price and the full price is
                // shown struck through beside it. Both values go through GetMoneyFormat and
                // replaceEngToArb before the toman unit is appended.
                if (listinfo.get(position).getDiscount_percent() > 0) {
                    viewholder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                    viewholder.tv_display_price.setVisibility(View.VISIBLE);
                    viewholder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    // setPaintFlags replaces all paint flags, leaving only strike-through set.
                    viewholder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    viewholder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                }
                break;
        }
        // For training rows, an ex_price longer than one character overrides whatever the price
        // switch put in the second view, even for special codes. So price "-2" with ex_price
        // "150000" still shows the struck-through old price, while an ex_price of "0" is ignored.
        // With neither ex_price nor a discount, the second view is hidden.
        if (type.equals("train")) {
            if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
                viewholder.tv_display_price.setVisibility(View.VISIBLE);
                viewholder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
            } else if (listinfo.get(position).getDiscount_percent() <= 0) {
                viewholder.tv_display_price.setVisibility(View.GONE);
            }
        }


        // The click listeners read the position captured at bind time, so they rely on the row
        // being rebound whenever items move.
        if (type != null && type.equals("train")) {
            viewholder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getParent_title());
            viewholder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // The shared-preference flag chooses between the two training detail
                    // activities; both receive the item uuid under product_uuid.
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(context, Act_Training_Single_Percent.class);
                    } else {
                        intent = new Intent(context, Act_Training_Single.class);
                    }
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        } else {
            viewholder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getCategory_title());
            viewholder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        }

    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent to get its layout params but is not attached,
        // since RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_trains_alltrains, parent, false);
        return new Viewholder(view);
    }

    public void setData(List<Obj_Data> list) {
        listinfo = list;
    }

    /**
     * It is an inner class, so it can reach the adapter's fields; ButterKnife.bind fills its
     * public fields.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tvTitleItemTrainsAllTrains;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tvTypeItemTrainsAllTrains;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tvPriceItemTrainsAllTrains;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public TextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.viewMiddle)
        public View viewMiddle;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

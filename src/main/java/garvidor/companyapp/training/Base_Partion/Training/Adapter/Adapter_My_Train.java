/*
 * Shows a list of Obj_Data training items in a RecyclerView, one card per item with image, title,
 * parent title, price text, an optional struck-through former price and an optional circular
 * percent progress. The list must be supplied through setData before the adapter is used, since
 * getItemCount and onBindViewHolder read it directly. Each bind sizes the image and progress box
 * from Global.getSizeScreen, turns special price codes into labels or hidden text, and sets a card
 * click that opens one of two detail activities chosen by a stored preference, passing the item's
 * uuid.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import CustomView.CircleProgressBar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_My_Train extends
        RecyclerView.Adapter<Adapter_My_Train.ViewHolder> {
    /**
     * Recreated on every bind; used only for money formatting and digit conversion of the price
     * strings.
     */
    private Number_Formater_Aln number_formater_aln;


    private Context contInst;


    private List<Obj_Data> listinfo;
    /**
     * Overwritten on every bind, so it only holds the current item's price while that bind runs.
     */
    private String price;

    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;

    /**
     * Only the context and a preference helper are kept; the list stays null until setData is
     * called.
     */
    public Adapter_My_Train(Context context, boolean from_main) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);

    }

    /**
     * A percent of -1 removes the whole progress box from layout; any other value, for example 40,
     * shows the text "%40" and sets the bar to 40.
     */
    private void initProgressPercent(int percent, ViewHolder holder) {
        if (percent == -1) {
            holder.rl_present.setVisibility(View.GONE);
        } else {
            holder.rl_present.setVisibility(View.VISIBLE);
            holder.tv_present.setText("%" + percent);
            holder.progressbar.setProgress(percent);
        }
    }


    public List<Obj_Data> getData() {

        return listinfo;
    }

    @Override
    public int getItemCount() {

        // Requires setData to have supplied a non-null list, otherwise this throws
        // NullPointerException.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        number_formater_aln = new Number_Formater_Aln();
        // The image URL is the file base URL from preferences joined directly to the item's image
        // path, so the base must carry any separator it needs.
        Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.ivItemTrainsAllTrains);


        // Sizes scale with the value from getSizeScreen: with 1080 the image becomes 360 by 270
        // and the progress box 216 by 216.
        holder.ivItemTrainsAllTrains.getLayoutParams().width = Global.getSizeScreen(contInst)
                / 3;

        holder.ivItemTrainsAllTrains.getLayoutParams().height = Global.getSizeScreen(contInst)
                / 4;
        // The params were changed in place, so setting them back is what makes the view request a
        // new layout.
        holder.ivItemTrainsAllTrains.setLayoutParams(holder.ivItemTrainsAllTrains.getLayoutParams());
        holder.rl_present.getLayoutParams().width = Global.getSizeScreen(contInst)
                / 5;
        holder.rl_present.getLayoutParams().height = Global.getSizeScreen(contInst)
                / 5;
        holder.rl_present.setLayoutParams(holder.rl_present.getLayoutParams());

        holder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());


        price = listinfo.get(position).getPrice();
        // Visibility is reset first because holders are recycled; a holder that hid the price for
        // an earlier item would otherwise stay hidden.
        holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
        // Price codes: -1 and -3 hide the text but keep its space, -5 removes it from layout, -2
        // and -4 and 0 show fixed labels, and anything else is formatted as an amount. A null
        // price throws NullPointerException in this string switch.
        switch (price) {
            case "-1":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.INVISIBLE);
                break;

            case "-2":
                holder.tvPriceItemTrainsAllTrains.setText("ثبت نام شده");
                break;

            case "-3":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.INVISIBLE);
                break;

            case "-4":
                holder.tvPriceItemTrainsAllTrains.setText("اشتراکی");
                break;
            case "-5":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
                break;
            case "0":
                holder.tvPriceItemTrainsAllTrains.setText("رایگان");
                break;

            default:
                // The amount is money-formatted, its digits converted by replaceEngToArb, and a
                // currency word appended.
                holder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }


        // Only strings longer than one character are shown, so "" and "0" hide the former price
        // while "50000" shows it; a null value throws.
        if (listinfo.get(position).getEx_price().length() > 1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);
            // setPaintFlags replaces all paint flags with strike-through alone rather than adding
            // to the existing ones.
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
        } else
            holder.tv_display_price.setVisibility(View.GONE);
        holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getParent_title());


        // A new listener is set on each bind, replacing the previous one, and it reads listinfo at
        // click time using the position captured here.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The stored flag selects the activity; the percent variant gets only the uuid,
                // while the other also receives source "my_training".
                if (sharedPreference.get_Percent_Active()) {
                    Intent InTrainDetail = new Intent(contInst, Act_Training_Single_Percent.class);
                    InTrainDetail.putExtra("product_uuid", listinfo.get(position).getUuid());

                    contInst.startActivity(InTrainDetail);
                } else {
                    Intent InTrainDetail = new Intent(contInst, Act_Training_Single.class);
                    InTrainDetail.putExtra("product_uuid", listinfo.get(position).getUuid());
                    InTrainDetail.putExtra("source", "my_training");

                    contInst.startActivity(InTrainDetail);
                }
            }
        });

        initProgressPercent(listinfo.get(position).getPercent(), holder);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only for layout params.
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_trains_alltrains_new, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Only the reference is replaced and no observers are notified, so the RecyclerView sees the
     * new list after a notify call or its next layout.
     */
    public void setData(List<Obj_Data> data) {

        listinfo = data;
    }

    /**
     * Inner class so it can reach the adapter; ButterKnife.bind fills its annotated fields from
     * the item view, and each listed id must exist in the item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.rl_present)
        public RelativeLayout rl_present;

        @BindView(R.id.progressbar)
        public CircleProgressBar progressbar;

        @BindView(R.id.tv_present)
        public CustomTextView tv_present;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

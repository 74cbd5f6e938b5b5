/*
 * A RecyclerView adapter that shows training items from a list of Obj_Data. The caller first
 * supplies the list through setData and then lets the RecyclerView ask for rows. onBindViewHolder
 * sizes the thumbnail from the screen size. In "offline" mode it shows only a placeholder image;
 * otherwise it fills the title, category and price texts and loads the image from the
 * shared-preference file URL plus the item's path. A row tap opens one of two training detail
 * screens and passes the item's uuid, chosen by percentClick and a stored percent flag.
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
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder> {

    /**
     * Mode string checked on every bind; "offline" skips all text and click setup.
     */
    public String viewType;
    /**
     * When true, a tap checks the stored percent flag to pick the detail screen; when false, a tap
     * always opens Act_Training_Single.
     */
    public boolean percentClick;
    private ClsSharedPreference sharedPreference;

    public Adapter_All_Train(Context cont, String vT, boolean percentClick) {
        contInst = cont;
        viewType = vT;
        this.percentClick = percentClick;
        sharedPreference = new ClsSharedPreference(cont);
    }

    private Context contInst;
    private List<Obj_Data> listinfo;
    private DbAdapter dbAdapter;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Scratch field rewritten on each bind; it keeps no state between rows.
     */
    private String price;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(contInst).inflate(R.layout.item_train_main, parent, false);
        ViewHolder viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // setData must have been called before the RecyclerView asks for a count, or listinfo is
        // null here.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Width is a third of the value from Global.getSizeScreen and height a quarter of it. For
        // example, 1080 gives 360 by 270.
        ViewGroup.LayoutParams params = holder.iv_train.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 3;
        params.height = Global.getSizeScreen(contInst) / 4;
        holder.iv_train.setLayoutParams(params);
        // The early return leaves the texts, price views and click listener as the layout or a
        // previous bind left them.
        if (viewType.equals("offline")) {
            Glide
                    .with(contInst)
                    .load(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_train);
            return;
        }

        number_formater_aln = new Number_Formater_Aln();

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParent_title());
        //هزینه
        price = listinfo.get(position).getPrice();

        // Visibility is reset first because a recycled holder may still carry GONE from an earlier
        // row.
        holder.tv_price.setVisibility(View.VISIBLE);
        // negative prices are status codes from the server
        switch (price) {
            case "0":
                holder.tv_price.setText("رایگان");
                break;
            case "-1":  //visible false
                holder.tv_price.setVisibility(View.GONE);
                break;
            case "-2":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("ثبت نام شده");
                break;
            case "-3": //visible false
                holder.tv_price.setVisibility(View.GONE);
                break;
            case "-4":
                holder.tv_price.setText("اشتراکی");
                break;
            case "-5": //visible false

                holder.tv_price.setVisibility(View.GONE);

                break;
            default:
                // Any other value is formatted with GetMoneyFormat, converted by replaceEngToArb,
                // and suffixed with the currency word.
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }

        //هزینه با تخفیف
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
            // setPaintFlags replaces every paint flag with strike-through alone rather than adding
            // to the existing ones.
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
            holder.tv_display_price.setVisibility(View.VISIBLE);
        } else {
            holder.tv_display_price.setText("");
            holder.tv_display_price.setVisibility(View.GONE);
        }
        // A hidden price becomes INVISIBLE together with its cvPrice container, so the row keeps
        // its layout space whatever the price code.
        if (holder.tv_price.getVisibility() == View.GONE) {
            holder.cvPrice.setVisibility(View.INVISIBLE);
            holder.tv_price.setVisibility(View.INVISIBLE);

        } else {
            holder.cvPrice.setVisibility(View.VISIBLE);
            holder.tv_price.setVisibility(View.VISIBLE);
        }

        // The image URL is the stored file URL with the item's image path appended as is.
        Glide
                .with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);

        if (percentClick) {
            holder.cl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // The percent flag is read at tap time, so a change to it applies to rows that
                    // are already bound.
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(contInst, Act_Training_Single_Percent.class);
                    } else {
                        intent = new Intent(contInst, Act_Training_Single.class);
                    }
                    // Uses the position captured when this row was bound, which picks the uuid
                    // from the current list at that index.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    contInst.startActivity(intent);
                }
            });
        } else {
            holder.cl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(contInst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    contInst.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only stores the list; the caller must trigger the RecyclerView refresh itself.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;
        @BindView(R.id.cvPrice)
        public View cvPrice;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding goes through the generated Adapter_All_Train$ViewHolder_ViewBinding, which
            // fills the annotated fields below.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows search results in a RecyclerView, one row per Obj_Search, and opens a detail screen when a
 * row is tapped. The caller supplies the list through setData. onBindViewHolder then fills the
 * title, the parent title, a price label and an optional struck-through older price, loads the row
 * image with Glide, and attaches a click handler. The int type given to the constructor changes
 * two things: type 4 reworks the prices around a discount, and types 1 and 2 decide which screen a
 * product row opens.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {

    private Context contInst;
    /**
     * This is null until setData is called. getItemCount and every bind read it, so it must be set
     * before the adapter is attached to a RecyclerView.
     */
    private List<Obj_Search> listinfo;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Holds the price string of the row bound most recently. It is a scratch value shared by all
     * binds, not state kept per row.
     */
    private String price;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    /**
     * A mode chosen by the creator. A value of 4 turns on discount pricing in onBindViewHolder.
     * Values 1 and 2 choose the target screen for product rows on click. With any other value,
     * product rows do nothing when tapped.
     */
    private int type;

    public Adapter_Search(Context contInst, int type) {
        this.contInst = contInst;
        this.type = type;
        number_formater_aln = new Number_Formater_Aln();
        this.sharedPreference = new ClsSharedPreference(contInst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_trains_alltrains, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());

        holder.tv_category.setText(listinfo.get(position).getParentTitle());

        price = listinfo.get(position).getPrice();
        // Rows are recycled, so visibility is reset first. Otherwise a row last bound with "-1" or
        // "-5" would stay hidden, for example in the "-4" case, which only sets text.
        holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);

        // Some price strings are codes rather than amounts. "0" and "-4" each show a fixed label,
        // "-1" hides the view but keeps its space, and "-5" removes it from the layout. Any other
        // string is formatted as money, passed through replaceEngToArb and given a fixed suffix. A
        // null price throws NullPointerException here, because a switch on a String calls methods
        // on it.
        switch (price) {
            case "0":
                holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
                holder.tv_price_item_trains_allTrains.setText("رایگان");
                break;
            case "-1":
                holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
                break;
            case "-4":
                holder.tv_price_item_trains_allTrains.setText("اشتراکی");
                break;
            case "-5":
                holder.tv_price_item_trains_allTrains.setVisibility(View.GONE);
                break;
            default:
                holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
                holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }

        // The older price is shown only when its string has more than one character. For example,
        // "" or "0" hides it, while "12000" shows it formatted and struck through.
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length()>1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);
            // setPaintFlags replaces all paint flags with strike-through alone; it does not add to
            // the existing flags.
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
        } else {
            // Clearing the text matters beyond this branch, because the type 4 block below decides
            // visibility by checking whether this text is empty.
            holder.tv_display_price.setText("");
            holder.tv_display_price.setVisibility(View.GONE);
        }


        // For type 4, the label set above is overwritten by a second switch on the undiscounted
        // price. The discount is used only when its string is longer than two characters.
        if (type == 4) {
            price = listinfo.get(position).getDiscount_price().length() > 2 ? listinfo.get(position).getDiscount_price() : listinfo.get(position).getPrice();
            String can_not_free = listinfo.get(position).getPrice();
            holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);

            switch (can_not_free) {
                case "0":
                    holder.tv_price_item_trains_allTrains.setText("رایگان");
                    break;
                case "-1":
                    holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
                case "-4":
                    holder.tv_price_item_trains_allTrains.setText("اشتراکی");
                    break;
                case "-5":
                    holder.tv_price_item_trains_allTrains.setVisibility(View.GONE);
                    break;
                default:
                    // Example: price "50000" with discount "45000" shows 45000 as the main label
                    // and 50000 struck through. With discount "0", the length test fails, so the
                    // plain price is shown and the older-price text from the ex_price step is left
                    // as it was.
                    if (listinfo.get(position).getDiscount_price().length() > 2) {
                        holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                        holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                        holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    }
                    break;

            }
            // The older price's visibility follows its text: if the text is empty the view is
            // GONE, so it stays hidden unless ex_price or the discount branch filled it.
            if (holder.tv_display_price.getText().toString().length()==0){
                holder.tv_display_price.setVisibility(View.GONE);
            }else {
                holder.tv_display_price.setVisibility(View.VISIBLE);
            }
        }

        // The image URL is the stored file base URL joined with the item's image path. Glide shows
        // the placeholder while loading and caches on disk under DiskCacheStrategy.ALL. It crops
        // the image to fill and then rounds the corners with a 15 px radius, and dontAnimate skips
        // the fade.
        Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage()).placeholder(R.drawable.ic_placholder).diskCacheStrategy(DiskCacheStrategy.ALL).
                transforms(new CenterCrop(), new RoundedCorners(15)).dontAnimate().into(holder.iv_train);
        // The image box is sized from Global.getSizeScreen: a third of it for width and a quarter
        // for height, so a value of 1080 gives 360 by 270.
        ViewGroup.LayoutParams params = holder.iv_train.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 3;
        params.height = Global.getSizeScreen(contInst) / 4;
        holder.iv_train.setLayoutParams(params);


        // The listener captures the position passed to this bind. Each rebind of a holder replaces
        // the previous listener.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i;
                // "shopProduct" rows always open Act_ShopProductSingle. "product" rows depend on
                // type and, for type 2, on next_level. Any other row type returns without starting
                // anything. Every screen that is started receives the row's uuid under
                // "product_uuid".
                if (listinfo.get(position).getType().equals("shopProduct")){

                 i = new Intent(contInst, Act_ShopProductSingle.class);
                }else if (listinfo.get(position).getType().equals("product")){
                    if (type == 1) {
                        // When the percent preference is on, the percent screen is started here
                        // and the method returns early, skipping the shared tail; it passes the
                        // same extra.
                        if (sharedPreference.get_Percent_Active()) {
                            i = new Intent(contInst, Act_Training_Single_Percent.class);
                            i.putExtra("product_uuid", listinfo.get(position).getUuid());
                            contInst.startActivity(i);
                            return;
                        } else {
                            i = new Intent(contInst, Act_Training_Single.class);
                        }
                    } else if (type == 2) {
                        // For type 2, rows whose next_level is not 1 open the course screen. Rows
                        // with next_level 1 go through the same preference check as type 1.
                        if (listinfo.get(position).getNext_level() != 1) {
                            i = new Intent(contInst, Act_Course_Single_New.class);

                        } else {
                            if (sharedPreference.get_Percent_Active()) {
                                i = new Intent(contInst, Act_Training_Single_Percent.class);
                                i.putExtra("product_uuid", listinfo.get(position).getUuid());
                                contInst.startActivity(i);
                                return;
                            } else {
                                i = new Intent(contInst, Act_Training_Single.class);
                            }
                        }
                    } else {
                        return;
                    }
                }
                else  {
                    return;
                }

                i.putExtra("product_uuid", listinfo.get(position).getUuid());
                contInst.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must refresh the adapter
     * afterwards. The list is stored, not copied, so later changes to it appear when rows are
     * rebound.
     */
    public void setData(List<Obj_Search> infos) {
        this.listinfo = infos;
    }

    public List<Obj_Search> getData() {
        return this.listinfo;
    }

    /**
     * Non-static, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_train;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tv_title;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tv_category;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tv_price_item_trains_allTrains;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; any missing view
            // throws at this point.
            ButterKnife.bind(this, itemView);
        }
    }
}

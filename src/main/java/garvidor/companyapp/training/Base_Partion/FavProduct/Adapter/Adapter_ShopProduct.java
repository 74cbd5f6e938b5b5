/*
 * Shows a list of Obj_Data items as product cards in a RecyclerView. Each row loads an image from
 * a stored base URL plus the item's path and sizes it from the screen size. It shows the title and
 * category, then picks a price display depending on whether the item has a discount. Tapping a
 * card opens Act_ShopProductSingle with the item's uuid. setData must be called before the list is
 * displayed, because the item count reads the list directly.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_ShopProduct extends RecyclerView.Adapter<Adapter_ShopProduct.ViewHolder> {

  private Context contInst;
  private List<Obj_Data> listinfo;
  private Number_Formater_Aln number_formater_aln;
  public Number_Formater_Aln formatter;
  private ClsSharedPreference sharedPreference;

  /**
   * Holds the price of the row bound most recently; it is overwritten on every bind and read only
   * within that same call.
   */
  private String price;

  public Adapter_ShopProduct(Context mContext) {
    contInst = mContext;
    formatter = new Number_Formater_Aln();
    sharedPreference = new ClsSharedPreference(mContext);
  }

  @Override
  public int getItemCount() {
    // listinfo stays null until setData is called, so this throws if the adapter is attached
    // first.
    return listinfo.size();
  }

  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
    // A new formatter is created on every bind, but all formatting below goes through the shared
    // formatter field.
    number_formater_aln = new Number_Formater_Aln();
    // The URL is the stored base URL concatenated directly with the item's image path. The disk
    // cache keeps every variant, and the placeholder shows until the image loads.
    Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).diskCacheStrategy(DiskCacheStrategy.ALL).
        placeholder(R.drawable.ic_placholder).dontAnimate().into(holder.iv_image);
    ViewGroup.LayoutParams lp = holder.iv_image.getLayoutParams();
    // Width and height are a third and a quarter of the same screen measure; for example, 1080
    // gives a 360 by 270 image.
    lp.width = Global.getSizeScreen(contInst) / 3;
    lp.height = Global.getSizeScreen(contInst) / 4;
    holder.iv_image.setLayoutParams(lp);

    holder.tv_title.setText(listinfo.get(position).getTitle());

    holder.tv_category.setText(listinfo.get(position).getCategory_title());

    price = listinfo.get(position).getPrice();
    // With a positive discount percent, the original price is struck through in tv_price_discount,
    // tv_price shows the discounted amount, and the badge shows the percent, e.g. 20 becomes
    // "20%".
    if (listinfo.get(position).getDiscount_percent() > 0){
      holder.tv_takhfif.setVisibility(View.VISIBLE);
      holder.tv_price_discount.setVisibility(View.VISIBLE);
      holder.iv_discount.setVisibility(View.VISIBLE);
      holder.tv_price_discount.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
      // setPaintFlags replaces the view's existing paint flags with strike-through alone rather
      // than adding to them.
      holder.tv_price_discount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
      holder.tv_takhfif.setText(listinfo.get(position).getDiscount_percent() + "%");
    }
    else{
      holder.tv_takhfif.setVisibility(View.GONE);
      // INVISIBLE instead of GONE keeps the space of the struck-through price in the layout.
      holder.tv_price_discount.setVisibility(View.INVISIBLE);
      holder.iv_discount.setVisibility(View.GONE);
      // Only the exact string "0" gets the fixed label; values such as "0.0" or "00" still go
      // through money formatting.
      switch (price) {
        case "0":
          holder.tv_price.setText("رایگان");
          break;
        default:
          holder.tv_price.setText(formatter.replaceEngToArb(formatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
          break;
      }
    }

    holder.cl_item.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(contInst, Act_ShopProductSingle.class);
        // listinfo is read when the click happens, using the position captured when this row was
        // bound.
        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
        contInst.startActivity(intent);
      }
    });
  }

  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // Inflating with attachToRoot false lets the RecyclerView add the row itself while the parent
    // still supplies layout params.
    View view = LayoutInflater.from(contInst).inflate(R.layout.item_shop_fav, parent, false);

    return new ViewHolder(view);
  }

  /**
   * Stores the caller's list reference directly and sends no change notification, so the caller
   * must notify the adapter after replacing the data.
   */
  public void setData(List<Obj_Data> age) {
    listinfo = age;
  }

  public List<Obj_Data> getData() {
    return listinfo;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_price_discount)
    public TextView tv_price_discount;
    @BindView(R.id.cl_item)
    public CardView cl_item;
    @BindView(R.id.tv_takhfif)
    public TextView tv_takhfif;
    @BindView(R.id.iv_discount)
    public ImageView iv_discount;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Binding in the constructor fills the annotated fields from itemView, so they are ready
      // before onBindViewHolder runs.
      ButterKnife.bind(this, itemView);
    }
  }
}

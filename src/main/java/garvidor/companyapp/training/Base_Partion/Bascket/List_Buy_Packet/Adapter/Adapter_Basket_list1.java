/*
 * Lists priced items as rows, each with an image, name, unit price, line total, quantity stepper,
 * attribute list and delete button. setData supplies the list, and onBindViewHolder fills each
 * row. onBindViewHolder also creates the preference, formatter and database helpers that the plus,
 * minus and delete handlers later reuse. A quantity change writes the new count to the database
 * and to the item, then refreshes every row. Delete asks for confirmation, then removes the item
 * from the database and the list and updates the stored item count and the activity's empty-state
 * views.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Basket_list1 extends RecyclerView.Adapter<Adapter_Basket_list1.ViewHolder> {


    private Context context;
    /**
     * sharedPreference, dbAdapter and number_formater_aln are only created in onBindViewHolder, so
     * the click handlers rely on at least one bind having run.
     */
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Replaced on every bind, so it holds only the attribute adapter of the most recently bound
     * row.
     */
    private Adapter_Attr_Buy_Packet adapter;
    /**
     * The caller's list itself, not a copy, so count changes and removals here alter it directly.
     */
    private List<Obj_BascketList_Offline> listInfo;
    /**
     * Attribute entries parsed for the row being bound. A fresh list is made on each bind, so rows
     * never share one.
     */
    private List<Obj_BascketList_Offline> obj_data;
    private DbAdapter dbAdapter;
    private Number_Formater_Aln number_formater_aln;
    private Global.RtlGridLayoutManager layoutManager;


    public Adapter_Basket_list1(Context context) {
        this.context = context;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_packet_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final ViewHolder holder, int position) {


        // These helpers are recreated on every bind, and the handlers use whichever instances the
        // latest bind made.
        sharedPreference = new ClsSharedPreference(context);
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);


        // Status 0 marks the item as unavailable: both price fields show a fixed red message and
        // the currency label is hidden. Any other status shows green prices.
        if (getData().get(position).getStatus() == 0) {
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(context, R.color.red_d84126, holder.tvTotalPrice);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(context, R.color.red_d84126, holder.tvPrice);

            holder.tvPrice.setText("موجود نمی باشد");
            holder.tvTotalPrice.setText("موجود نمی باشد");
            holder.tvTotalPriceToman.setVisibility(View.GONE);

        } else {
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(context, R.color.green_009432, holder.tvTotalPrice);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(context, R.color.green_009432, holder.tvPrice);

            holder.tvTotalPriceToman.setVisibility(View.VISIBLE);

            holder.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(getData().get(position).getPrice()) + "تومان"));
            // The price string is parsed as an int and widened to long before multiplying, so
            // large totals don't wrap. For example, price "250000" with count 3 gives 750000
            // before formatting. A price that is not an integer string throws here.
            holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat("" + (long) Integer.valueOf(getData().get(position).getPrice()) * getData().get(position).getCount())));

        }

        // The handlers later parse this text back as the current count.
        holder.tvCount.setText(getData().get(position).getCount() + "");
        holder.tvName.setText(getData().get(position).getTitle());

        // The URL is the stored file base URL followed by the item's path. The diskCacheStrategy
        // call chains on what roundCorners returns, so that helper must return the request
        // builder.
        garvidor.companyapp.training.Component.ViewHelpers.roundCorners(15, Glide.with(context)
                .load(sharedPreference.get_file_url() + listInfo.get(position).getImage_path())
                .placeholder(R.drawable.ic_placholder_large).dontAnimate()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivImg);

        // attributes are stored as a JSON array of {title, description}
        obj_data = new ArrayList<>();
        // A malformed attributes string is only logged. Entries parsed before the failure stay in
        // obj_data, and the row still gets an attribute list, possibly empty.
        try {

            JSONArray obj_attr = new JSONArray(getData().get(position).getAttributes());
            for (int f = 0; f < obj_attr.length(); f++) {
                Obj_BascketList_Offline objData = new Obj_BascketList_Offline();
                // Each entry needs both a title and a description key; a missing key ends parsing
                // at that entry.
                objData.setTitle(obj_attr.getJSONObject(f).getString("title"));
                objData.setDescription(obj_attr.getJSONObject(f).getString("description"));

                obj_data.add(objData);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must run after parsing, because it hands obj_data to the new attribute adapter.
        setUpRecycler(holder);


        // The listeners capture this bind's position and are replaced whenever the row is rebound.
        holder.tvPlusCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePlus(holder, position, v);
            }
        });


        holder.tvMinusCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleMinus(holder, position, v);
            }
        });


        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeleteDialog(position);


            }
        });


    }

    private void handlePlus(ViewHolder holder, int position, View v) {

        // The current count is read from the row's text, not from the item.
        int b = Integer.parseInt(holder.tvCount.getText().toString());


        // Counts can reach 100: at 99 a click raises the count to 100, and at 100 a click does
        // nothing.
        if (b <= 99) {

            getData().get(position).setStatus(1);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(context, R.color.green_009432, holder.tvTotalPrice);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(context, R.color.green_009432, holder.tvPrice);


            holder.tvTotalPriceToman.setVisibility(View.VISIBLE);

            holder.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(getData().get(position).getPrice()) + "تومان"));
            // This total still uses the count from before the increment; it is overwritten below
            // with the new count.
            holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat("" + (long) Integer.valueOf(getData().get(position).getPrice()) * getData().get(position).getCount())));

            b++;

            getData().get(position).setCount(b);
            holder.tvCount.setText(b + "");


            // The new count is saved against the item's uuid, with the database opened and closed
            // around that single update.
            dbAdapter.open();
            dbAdapter.UPDATE_BascketList(getData().get(position).getItem_uuid(), b);
            dbAdapter.close();

            getData().get(position).setCount(b);
            holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat("" + (long) Integer.valueOf(getData().get(position).getPrice()) * b)));

            // A full refresh rebinds every row, recomputing colours and totals from the items.
            notifyDataSetChanged();
        }


    }

    private void handleMinus(ViewHolder holder, int position, View v) {
        int b = Integer.parseInt(holder.tvCount.getText().toString());

        // The count never drops below 1 here; removing an item goes through the delete button
        // instead.
        if (b > 1) {
            getData().get(position).setStatus(1);

            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(context, R.color.green_009432, holder.tvTotalPrice);
            garvidor.companyapp.training.Component.ViewHelpers.setTextColor(context, R.color.green_009432, holder.tvPrice);

            holder.tvTotalPriceToman.setVisibility(View.VISIBLE);

            holder.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(getData().get(position).getPrice()) + "تومان"));
            holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat("" + (long) Integer.valueOf(getData().get(position).getPrice()) * getData().get(position).getCount())));

            b--;

            dbAdapter.open();
            dbAdapter.UPDATE_BascketList(getData().get(position).getItem_uuid(), b);
            dbAdapter.close();

            getData().get(position).setCount(b);

            holder.tvCount.setText(b + "");
            holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat("" + (long) Integer.valueOf(getData().get(position).getPrice()) * b)));

            notifyDataSetChanged();

        }

    }

    private void setUpRecycler(@androidx.annotation.NonNull ViewHolder holder) {
        // Single-column grid, vertical, not reversed.
        layoutManager = new Global.RtlGridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        holder.rvBascketListAttr.setLayoutManager(layoutManager);

        adapter = new Adapter_Attr_Buy_Packet(context);
        adapter.setData(obj_data);
        holder.rvBascketListAttr.setAdapter(adapter);
    }

    private void openDeleteDialog(int position) {
        // The first listener confirms the deletion; the second only dismisses the dialog.
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();

                dbAdapter.open();
                dbAdapter.DELETE_BYPRODUCT_UUID_BASCKETLIST(getData().get(position).getItem_uuid());
                // The stored count is the number of rows left in the table after the deletion; for
                // example, three rows with one deleted stores 2.
                sharedPreference.setcount_paket(dbAdapter.SELECT_ITEM_BASCKETLIST().size());

                // Removes the item by the position captured at bind time.
                listInfo.remove(position);

                // When the last item is removed, the activity's static message view gets fixed
                // text and is shown, and its pay bar is hidden.
                if (listInfo.size() == 0) {
                    Act_List_Buy_Packet.tvNotItem.setVisibility(View.VISIBLE);
                    Act_List_Buy_Packet.ll_tv_pay.setVisibility(View.GONE);

                    Act_List_Buy_Packet.tvNotItem.setText("سبد خرید شما خالیست");
                }
                notifyDataSetChanged();

                // The database stays open until the list and views are updated.
                dbAdapter.close();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف محصول هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.setTitle("حذف محصول");
        // Not cancelable, so only the two buttons close the dialog.
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        // listInfo starts as null, so setData must be called before the RecyclerView asks for the
        // count.
        return listInfo.size();
    }

    public List<Obj_BascketList_Offline> getData() {
        return listInfo;
    }

    /**
     * Stores the reference only and calls no notify method.
     */
    public void setData(List<Obj_BascketList_Offline> data_list) {
        listInfo = data_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.total_price_title)
        public CustomTextView totalPriceTitle;
        @BindView(R.id.tv_total_price_toman)
        public CustomTextView tvTotalPriceToman;
        @BindView(R.id.tv_total_price)
        public CustomTextView tvTotalPrice;
        @BindView(R.id.guideline4)
        public Guideline guideline4;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_name)
        public CustomTextView tvName;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.rv_bascketList_attr)
        public RecyclerView rvBascketListAttr;
        @BindView(R.id.tv_plus_count)
        public CustomTextView tvPlusCount;
        @BindView(R.id.tv_count)
        public CustomTextView tvCount;
        @BindView(R.id.tv_minus_count)
        public CustomTextView tvMinusCount;
        @BindView(R.id.constraintLayout2)
        public ConstraintLayout constraintLayout2;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;
        @BindView(R.id.rlItem)
        public ConstraintLayout rlItem;
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            // Fills each annotated field by looking up its id inside itemView.
            ButterKnife.bind(this, itemView);
        }



    }
}

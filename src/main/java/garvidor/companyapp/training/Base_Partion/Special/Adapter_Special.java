/*
 * Shows slider entries as square image cards in a RecyclerView and turns a tap on a card into a
 * navigation call. The host passes the list in through setData, and getItemCount and
 * onBindViewHolder then read it. Each bind sizes the card from the screen size, loads the cover
 * with Glide from the stored file URL prefix plus the entry's cover, and attaches a click listener
 * that passes the entry's file and action fields to Global.IntentMain. ButterKnife fills the
 * ViewHolder fields from the inflated item layout.
 */
package garvidor.companyapp.training.Base_Partion.Special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import garvidor.companyapp.training.Component.ViewHelpers;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Special extends RecyclerView.Adapter<Adapter_Special.ViewHolder> {

    private Number_Formater_Aln number_formater_aln;
    private Context contInst;
    private DbAdapter dbAdapter;
    private String price;
    private ClsSharedPreference sharedPreference;

    /**
     * Holds the caller's list itself rather than a copy, so items the caller adds later appear
     * after a notify call; it stays null until setData runs.
     */
    private List<Obj_Slider> listinfo;


    public List<Obj_Slider> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Precondition: setData must be called before the RecyclerView asks for the count, because
        // listinfo starts out null.
        return listinfo.size();
    }

    /**
     * Runs again each time a holder is reused, so the size, image and click listener are all reset
     * for the new position.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Width and height get the same value, so every card is square; for example, a
        // getSizeScreen result of 1080 gives (int)(1080 / 2.1) = 514 pixels per side.
        ViewGroup.LayoutParams params = holder.cv_parent_offers.getLayoutParams();
        params.width = (int) (Global.getSizeScreen(contInst) / 2.1);
        params.height = (int) (Global.getSizeScreen(contInst) / 2.1);
        holder.cv_parent_offers.setLayoutParams(params);

        number_formater_aln = new Number_Formater_Aln();

        ViewHelpers.roundCorners(30,
                Glide.with(contInst)
                        .load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                        .placeholder(R.drawable.ic_placholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_recycler_offer);


        // The listener keeps the position given at bind time and reads that entry on click;
        // getFile() must return non-null for the type and path lookups.
        holder.cv_parent_offers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Global.IntentMain(contInst
                        , listinfo.get(position).getFile().getType()
                        , listinfo.get(position).getAction_type()
                        , listinfo.get(position).getTarget()
                        , listinfo.get(position).getAction_uuid()
                        , listinfo.get(position).getFile().getPath());

            }
        });


    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot set to false because the RecyclerView attaches the item view
        // itself.
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_recycler_offers, viewGroup, false);


        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recycler_offer)
        public ImageView iv_recycler_offer;
        @BindView(R.id.cv_parent_offers)
        public CardView cv_parent_offers;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills iv_recycler_offer and cv_parent_offers from the item view; both ids must exist
            // in item_recycler_offers.
            ButterKnife.bind(this, view);

        }


    }

    /**
     * Keeps the context for inflation, Glide and navigation, and builds the preference reader that
     * supplies the image URL prefix.
     */
    public Adapter_Special(Context context) {
        contInst = context;

        sharedPreference = new ClsSharedPreference(contInst);

    }

    public void setData(List<Obj_Slider> list) {
        listinfo = list;
    }
}

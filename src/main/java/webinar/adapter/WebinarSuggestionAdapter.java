/*
 * Fills suggestion cards for a list of ObjWebinar in a RecyclerView, using the
 * item_webinar_suggestion layout. The caller sets the list with setData and the click handler with
 * setInterfaceAdapter before the list is shown. Each bind first resizes the card and its image
 * from the screen size through setSize. It then sets the texts and the reserve area, and loads the
 * image from the stored file URL prefix plus the item's image path. Tapping a card hands its
 * position and item to the handler.
 */
package webinar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import in.nouri.dynamicsizeslib.R;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

import webinar.model.Interface_T;
import webinar.model.ObjWebinar;

public class WebinarSuggestionAdapter extends RecyclerView.Adapter<WebinarSuggestionAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference. getItemCount reads its size directly, so setData must run before the
     * adapter is used.
     */
    private List<ObjWebinar> listInfo;
    private ClsSharedPreference sharedPreference;
    private Interface_T interface_t;

    public WebinarSuggestionAdapter(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<ObjWebinar> getData() {
        return listInfo;
    }

    @Override
    public int getItemCount() {
        return listInfo.size();
    }

    /**
     * Joins the getFull_name2 values with " - " between them. Two teachers A and B give "A - B",
     * and one teacher gives just that name.
     */
    public String getTeacher(List<Obj_Teacher> obj_teachers) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < obj_teachers.size(); i++) {
            stringBuilder.append(obj_teachers.get(i).getFull_name2());
            if (i != obj_teachers.size() - 1)
                stringBuilder.append(" - ");
        }
        return stringBuilder.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Runs on every bind because recycled holders also pass through here. The sizes depend
        // only on the screen, so each bind sets the same values.
        setSize(holder);
        // A null title becomes the text "null" through the string concatenation.
        holder.tvTitle.setText("" + listInfo.get(position).title);
        holder.tvTeacher.setText(getTeacher(listInfo.get(position).teachers));
        holder.tvStatus.setText(listInfo.get(position).eventStatusText);
        holder.tvType.setText(listInfo.get(position).publicText);

        holder.cvItem.setOnClickListener(view -> onItemClick(position, view));
        // Codes 2, 3 and 4 make the reserve area INVISIBLE, which keeps its space. Any other code
        // sets it VISIBLE again, which a recycled holder needs.
        if (listInfo.get(position).eventStatus == 3 || listInfo.get(position).eventStatus == 4 || listInfo.get(position).eventStatus == 2) {
            holder.llRezerve.setVisibility(View.INVISIBLE);
        } else {
            holder.llRezerve.setVisibility(View.VISIBLE);
        }


        // The image is center-cropped and then rounded with the _8mdp dimension in pixels. It is
        // cached on disk in every form and swapped in without animation, with ic_placholder shown
        // until it loads.
        Glide
                .with(context)
                .load(sharedPreference.get_file_url() + listInfo.get(position).image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(garvidor.companyapp.sepehri.R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._8mdp))))
                .dontAnimate()
                .into(holder.iv_file);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(garvidor.companyapp.sepehri.R.layout.item_webinar_suggestion, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(garvidor.companyapp.sepehri.R.id.tvTitle)
        public TextView tvTitle;
        @BindView(garvidor.companyapp.sepehri.R.id.tvTeacher)
        public TextView tvTeacher;
        @BindView(garvidor.companyapp.sepehri.R.id.tvStatus)
        public TextView tvStatus;
        @BindView(garvidor.companyapp.sepehri.R.id.tvType)
        public TextView tvType;
        @BindView(garvidor.companyapp.sepehri.R.id.cvItem)
        public CardView cvItem;
        @BindView(garvidor.companyapp.sepehri.R.id.iv_file)
        public ImageView iv_file;
        @BindView(garvidor.companyapp.sepehri.R.id.llRezerve)
        public LinearLayout llRezerve;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<ObjWebinar> list) {
        this.listInfo = list;
    }

    public void setInterfaceAdapter(Interface_T interfaceAdapter) {
        this.interface_t = interfaceAdapter;
    }

    /**
     * The view argument is not read. The item comes from the current list at the position captured
     * when the card was bound.
     */
    private void onItemClick(int position, View view) {
        interface_t.onClick(position, listInfo.get(position));
    }

    /**
     * The card width is the screen size divided by 2.7. The image height is three quarters of that
     * width, minus the _12mdp dimension in pixels. For a screen size of 1080, the width is 400 and
     * the height is 300 minus that dimension. The float result is truncated to an int.
     */
    public void setSize(ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.cvItem.getLayoutParams();
        lp.width = (int) (Global.getSizeScreen(context) / 2.7);
        holder.cvItem.setLayoutParams(lp);

        ViewGroup.LayoutParams lp2 = holder.iv_file.getLayoutParams();
        // The bare R here is the imported in.nouri.dynamicsizeslib.R, which is why layouts and ids
        // in this class are written with full names.
        lp2.height = (int) (((Global.getSizeScreen(context) / 2.7) / 4) * 3   -context.getResources().getDimension(R.dimen._12mdp));
        holder.iv_file.setLayoutParams(lp2);
    }
}

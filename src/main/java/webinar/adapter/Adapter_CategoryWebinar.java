/*
 * Lists Obj_Category entries as tiles with a selected title and a rounded background image, and
 * opens a screen for the tapped category. categoryType, set at construction, decides the target:
 * "webinar" opens WebinarActivity filtered by the category uuid, and any other value opens
 * Act_Category_Single. The list is set by reference through setData. Images load with Glide from
 * the stored base file URL plus each entry's image path.
 */
package webinar.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import in.nouri.dynamicsizeslib.R;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import webinar.list.WebinarActivity;

public class Adapter_CategoryWebinar extends RecyclerView.Adapter<Adapter_CategoryWebinar.ViewHolder> {
    private Context contInst;
    private List<Obj_Category> listinfo;
    private String price;
    private ClsSharedPreference sharedPreference;

    /**
     * Public, so it can be changed after construction; it must not be null, because onClickItem
     * and onBindViewHolder both call equals on it.
     */
    public String categoryType;


    public Adapter_CategoryWebinar(Context contInst,String categoryType) {
        this.contInst = contInst;
        this.categoryType = categoryType;
        this.sharedPreference=new ClsSharedPreference(contInst);


    }


    /**
     * For webinar, an empty product_uuid is sent along with category_uuid; for any other type, the
     * category's uuid is sent under the product_uuid key instead.
     */
    private void onClickItem(int pos) {
        if(categoryType.equals("webinar")){
            Intent int_contact = new Intent(contInst, WebinarActivity.class);
            int_contact.putExtra("product_uuid","");
            int_contact.putExtra("category_uuid",listinfo.get(pos).getUuid());
            contInst.startActivity(int_contact);
        }else {
            Intent intent = new Intent(contInst, Act_Category_Single.class);
            intent.putExtra("product_uuid", listinfo.get(pos).getUuid());
            contInst.startActivity(intent);
        }

    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Keeps the caller's list itself; it must be set before getItemCount runs, which reads
     * listinfo without a null check.
     */
    public void setData(List<Obj_Category> list) {
        this.listinfo = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contInst).inflate(garvidor.companyapp.sepehri.R.layout.item_category_webinar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (categoryType.equals("category")){

        }else {

        }

        // A TextView must be selected for marquee ellipsizing to scroll, so this lets long titles
        // run if the layout asks for a marquee.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The transform center-crops and then rounds the corners with the _12mdp dimension, and
        // ALL caches both the source and the result on disk.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getImage())
                .placeholder(garvidor.companyapp.sepehri.R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCorners((int) contInst.getResources().getDimension(R.dimen._12mdp))))
                .into(holder.iv_image_background);



        // The tap is taken on the container rather than the whole item view and passes this bind's
        // position to onClickItem.
        holder.cvItem.setOnClickListener(view -> onClickItem(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(garvidor.companyapp.sepehri.R.id.iv_image_background)
        public ImageView iv_image_background;
        @BindView(garvidor.companyapp.sepehri.R.id.tv_title)
        public TextView tv_title;
        @BindView(garvidor.companyapp.sepehri.R.id.cvItem)
        public ConstraintLayout cvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

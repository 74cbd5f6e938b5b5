/*
 * Shows blog entries in a RecyclerView. Each row gets a screen-scaled image loaded through Glide,
 * a title and a summary, and tapping a row opens Act_BlogSingle with that entry's uuid. The owning
 * screen must call setData before the RecyclerView asks for rows, because getItemCount reads the
 * list with no null check. setData stores the caller's list reference, so items later added to
 * that list appear after notifyDataSetChanged.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Adapter;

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
import garvidor.companyapp.training.Component.ViewHelpers;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_blog extends RecyclerView.Adapter<Adapter_blog.ViewHolder> {
    /**
     * Set only through setData and null until then, so getItemCount throws a NullPointerException
     * if the adapter is attached first.
     */
    private List<Obj_blog> listinfo;
    private Context contInst;
    /**
     * Supplies the base file URL that is prefixed to each entry's image path.
     */
    private ClsSharedPreference sharedPreference;


    public Adapter_blog(Context contInst) {
        this.contInst = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    public List<Obj_blog> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        // Integer division of the same Global.getSizeScreen value sets the image box. For a value
        // of 1080, the box is 360 wide and 270 high, keeping a 4:3 shape on every row.
        layoutParams.width = Global.getSizeScreen(contInst) / 3;
        layoutParams.height = Global.getSizeScreen(contInst) / 4;
        holder.iv_image.setLayoutParams(layoutParams);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_desc.setText(listinfo.get(position).getSummery());

        ViewHelpers.roundCorners(30,
                Glide.with(contInst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                        .placeholder(R.drawable.ic_placholder)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(holder.iv_image);
        // The listener reads listinfo at the position captured when this row was bound, and sends
        // that entry's uuid under the key product_uuid.
        holder.cl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_BlogSingle.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                contInst.startActivity(intent);
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_blog, parent, false);
        return new ViewHolder(v);
    }

    public void setData(List<Obj_blog> listinfo) {
        this.listinfo = listinfo;
    }


    /**
     * ButterKnife.bind fills the four annotated fields through the matching generated _ViewBinding
     * class, so these fields must stay non-private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.cl_main)
        public ConstraintLayout cl_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

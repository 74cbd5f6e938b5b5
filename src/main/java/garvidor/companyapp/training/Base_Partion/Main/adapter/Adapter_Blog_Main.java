/*
 * A RecyclerView adapter that lists blog posts from a list of Obj_blog supplied through setData.
 * Each bind sizes the image from the screen size, then fills the row according to the type given
 * to the constructor. "main" shows the title, summary and remote image, and "offline" hides the
 * texts and shows a placeholder. Every row, in any mode, opens Act_BlogSingle on tap and passes
 * the post's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Blog_Main extends RecyclerView.Adapter<Adapter_Blog_Main.ViewHolder> {

    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private List<Obj_blog> listinfo;
    /**
     * Only "main" and "offline" change the row; any other value leaves the texts and image
     * untouched apart from sizing.
     */
    private String type;

    public Adapter_Blog_Main(Context cont, String type) {
        contInst = cont;
        this.type = type;
        sharedPreference = new ClsSharedPreference(cont);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(contInst).inflate(R.layout.item_blog_main, parent, false);
        ViewHolder viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // setData must supply a list before the RecyclerView queries the count.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The image is a third of the screen size wide and a quarter of it tall, the same
        // proportions as the training list.
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 3;
        params.height = Global.getSizeScreen(contInst) / 4;
        holder.iv_image.setLayoutParams(params);

        if (type.equals("main")) {
            holder.tv_title.setText(listinfo.get(position).getTitle());
            // The category view shows the post's summary, not a category.
            holder.tv_category.setText(listinfo.get(position).getSummery());
            Glide
                    .with(contInst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
        } else if (type.equals("offline")) {
            // INVISIBLE keeps the text space so offline rows match the height of loaded rows.
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_category.setVisibility(View.INVISIBLE);
            Glide
                    .with(contInst)
                    .load(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
        }

        // The listener is set for every type and reads the list at the position captured at bind
        // time.
        holder.cl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(contInst, Act_BlogSingle.class);
                // The blog uuid is sent under the "product_uuid" extra key.
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                contInst.startActivity(intent);

            }
        });
    }

    /**
     * Stores the reference only; refreshing the RecyclerView is left to the caller.
     */
    public void setData(List<Obj_blog> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_blog> getData() {
        return listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.cl_Item)
        public View cl_Item;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated
            // Adapter_Blog_Main$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}

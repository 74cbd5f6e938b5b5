/*
 * Shows a list of Obj_Data items as cards with a rounded cover image and a title, and opens the
 * video player when a card is tapped. The list comes in through setData and is kept by reference.
 * onBindViewHolder sizes each card from the screen size and the orientation mode, loads the cover
 * with Glide from the stored base file URL plus the item's cover path, and wires the click. A tap
 * builds a player intent from the same base URL plus the item's file path.
 */
package webinar.UsersResults;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import in.nouri.dynamicsizeslib.R;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;

public class Adapter_UsersResults extends RecyclerView.Adapter<Adapter_UsersResults.ItemViewHolder> {
    private Context contInst;
    private List<Obj_Data> listinfo;
    private List<Obj_Configs> configs;
    private String price;
    private ClsSharedPreference sharedPreference;

    /**
     * 0 makes setSize set the card width to a fraction of the screen; any other value leaves the
     * card width to the layout.
     */
    private int orientation_list;
    private Number_Formater_Aln number_formater_aln;


    public Adapter_UsersResults(Context contInst, int orientation) {
        this.contInst = contInst;
        this.orientation_list = orientation;
        this.number_formater_aln = new Number_Formater_Aln();
        this.sharedPreference=new ClsSharedPreference(contInst);
    }


    /**
     * Starts the player activity with a full URL made of the stored base file URL and the tapped
     * item's file path, marked as an online source; pos indexes listinfo as it is at click time.
     */
    private void onClickItem(int pos) {
        Intent intent=new Intent(contInst, Act_VideoPlayer.class);
        intent.putExtra("file_name",sharedPreference.get_file_url()+listinfo.get(pos).getFile().getPath());
        intent.putExtra("type","online");
        contInst.startActivity(intent);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Stores the given list itself, so later changes by the caller or by clear show up here; it
     * must be set before the RecyclerView calls getItemCount, which reads listinfo without a null
     * check.
     */
    public void setData(List<Obj_Data> list) {
        this.listinfo = list;
    }

    /**
     * Empties the shared list in place, so the list the caller passed to setData is emptied too.
     */
    public void clear() {
        this.listinfo.clear();
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is named through the app's R in full because the imported R in this class
        // only supplies dimensions.
        View view = LayoutInflater.from(contInst).inflate(garvidor.companyapp.sepehri.R.layout.item_usersresults, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.cl_root.setOnClickListener(view -> onClickItem(position));


        setSize(holder);


        // Center-crops first and then rounds the corners with a radius from the _12mdp dimension,
        // so the corners are cut on the already cropped image.
        RequestOptions options = new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new RoundedCorners((int) contInst.getResources().getDimension(R.dimen._12mdp)));

        // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk;
        // dontAnimate shows the result without a crossfade from the placeholder.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getFile().getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(garvidor.companyapp.sepehri.R.drawable.ic_placholder)
                .apply(options)
                .dontAnimate()
                .into(holder.ivImage);

        holder.tvName.setText(listinfo.get(position).getTitle());
    }

    /**
     * Sets item sizes from the value Global.getSizeScreen returns. In mode 0 the card width is
     * that value over 2.5, and the image height is (value minus _12mdp) / 2.5 × 3/4: for 1000 px
     * and a 30 px dimension, the card is 400 wide and the image 970 / 2.5 × 0.75 = 291 high.
     * Otherwise no card width is set, and with a 75 px _30mdp the image is 925 / 2 × 0.75 = 346
     * high, because the final cast drops the fraction.
     */
    public void setSize(ItemViewHolder holder) {
        double space;
        double Width, page;
        if(orientation_list==0){
            page = 2.5;
            ViewGroup.LayoutParams params = holder.cl_root.getLayoutParams();

            space = contInst.getResources().getDimension(R.dimen._12mdp);
            Width =  Global.getSizeScreen(contInst)/ page;
            params.width = (int) Width;
            holder.cl_root.setLayoutParams(params);
        }else
        {
            page = 2;
            space = contInst.getResources().getDimension(R.dimen._30mdp);
        }

        // The cast truncates the remaining width to whole pixels before it is divided by page.
        Width = (int) (Global.getSizeScreen(contInst) - space);

        ViewGroup.LayoutParams pa = holder.ivImage.getLayoutParams();
        pa.height = (int) (Width/page*3/4);
        holder.ivImage.setLayoutParams(pa);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(garvidor.companyapp.sepehri.R.id.tvName)
        public TextView tvName;

        @BindView(garvidor.companyapp.sepehri.R.id.tvText)
        public TextView tvText;

        @BindView(garvidor.companyapp.sepehri.R.id.ivImage)
        public ImageView ivImage;

        @BindView(garvidor.companyapp.sepehri.R.id.cl_root)
        public CardView cl_root;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

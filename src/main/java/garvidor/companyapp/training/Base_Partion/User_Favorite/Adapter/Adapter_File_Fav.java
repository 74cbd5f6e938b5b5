/*
 * Fills a RecyclerView with favorite file rows from an Obj_Data list given through setData.
 * Binding sizes the image from the screen size, shows the title and a label for the file type, and
 * loads the image with Glide. Both the row and its show view route through doIntent, which opens a
 * training or course screen for the item's parent uuid.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_File_Fav extends RecyclerView.Adapter<Adapter_File_Fav.ViewHolder> {
    /**
     * Null until setData is called. getItemCount reads its size, so the data must be set before
     * the adapter is attached.
     */
    private List<Obj_Data> listinfo;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    public Adapter_File_Fav(Context context, int tagId) {
        this.contInst=context;
        sharedPreference=new ClsSharedPreference(context);
    }
    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.iv_file.getLayoutParams();
        layoutParams.height = (Global.getSizeScreen(contInst) / 4);
        // With a screen size of 720, the image becomes 240 wide and 180 high.
        layoutParams.width = (Global.getSizeScreen(contInst) / 3);
        holder.iv_file.setLayoutParams(layoutParams);

        // Selecting the title lets it scroll when its layout uses marquee ellipsizing.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // getFile must not return null here. Types 1, 2 and 3 get labels for video, audio and text
        // files. Any other value leaves the text from whatever row this holder last showed.
        switch (listinfo.get(position).getFile().getType()){
            case 1:
                holder.tv_Type.setText("فایل ویدیویی");
                break;
            case 2:
                holder.tv_Type.setText("فایل صوتی");
                break;
            case 3:
                holder.tv_Type.setText("فایل متنی");
                break;
        }

        // Same URL scheme as the course list: the base file URL from shared preferences plus the
        // image path. The image is rounded through ViewHelpers, fully cached on disk and shown
        // without animation.
        garvidor.companyapp.training.Component.ViewHelpers.roundCorners(30, Glide.with(contInst)
                .load(sharedPreference.get_file_url() +listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);



        // Both listeners capture the bind-time position and ignore the clicked view, so row and
        // show clicks behave identically.
        holder.rl_Item.setOnClickListener(view -> onRowClick(position, view));

        holder.tv_show.setOnClickListener(view -> onShowClick(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_file_fav, parent, false);
        return new ViewHolder(v);
    }


    public void setData(List<Obj_Data> data) {
        listinfo = data;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;
        @BindView(R.id.tv_show)
        public TextView tv_show;
        @BindView(R.id.tv_Type)
        public TextView tv_Type;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void onRowClick(int pos,View v) {
      doIntent(pos);
    }

    public void onShowClick(int pos,View v) {
        doIntent(pos);
    }

    /**
     * The screen depends on next level and the percent flag exactly as in the course adapter.
     * Here, though, the extra carries the parent uuid rather than the item's own uuid.
     */
    private void doIntent(int pos) {
        Intent intent = null;
        if (listinfo.get(pos).getNext_level() == 1) {
            if (sharedPreference.get_Percent_Active()) {
                intent = new Intent(contInst, Act_Training_Single_Percent.class);
            } else {
                intent = new Intent(contInst, Act_Training_Single.class);
            }

        } else {
            intent = new Intent(contInst, Act_Course_Single_New.class);
        }
        intent.putExtra("product_uuid", listinfo.get(pos).getParent_uuid());
        contInst.startActivity(intent);

    }

}

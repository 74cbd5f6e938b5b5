/*
 * Shows teachers in a RecyclerView, one row per teacher with a round photo, name, course count and
 * rich-text description. The list comes from setData and must be set before the adapter is used,
 * since getItemCount and clear read it directly. onBindViewHolder fills each row and sizes its
 * photo through setsize. It also wires two kinds of tap: a tap on an image inside the description
 * opens a video player or an image viewer, and a tap on the row opens the teacher's detail screen
 * with that teacher's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Teachers_list extends RecyclerView.Adapter<Adapter_Teachers_list.ItemViewHolder> {
    private Context contInst;
    private List<Obj_Teacher> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_Teachers_list(Context context) {
        contInst = context;
        new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(contInst);


    }

    public void clear() {
        listinfo.clear();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_Teacher> getData() {
        return listinfo;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        setsize(holder);
        // The text is the count joined to a fixed label, so a count of 12 gives "12 " followed by
        // the label; this concatenation is what the SetTextI18n suppression covers.
        holder.tv_count_course.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");
        holder.tv_name.setText(listinfo.get(position).getFullName());
        holder.tv_desc.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedIndex) {

                // The URLs are copied into an ArrayList because putStringArrayListExtra only
                // accepts that type.
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    images.add(imageUrls.get(i));
                }
                // A URL containing the marker ThisIsVideo opens the video player. The marker is
                // stripped and the rest is passed as file_name with type online, so
                // "clip.mp4ThisIsVideo" becomes "clip.mp4".
                if (imageUrls.get(clickedIndex).contains("ThisIsVideo")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(clickedIndex).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    contInst.startActivity(intent);
                } else {
                    // Any other URL opens the image viewer with the full list, its size and the
                    // clicked index, so the viewer can start at the tapped image.
                    Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedIndex);
                    intent.putStringArrayListExtra("img_url", images);
                    contInst.startActivity(intent);
                }
            }
        });

        holder.cl_root.setOnClickListener(v -> openTeacherDetail(position, v));



       // The photo URL is the file base URL stored in shared preferences with the teacher's image
       // path appended. The placeholder shows until loading ends, CircleCrop makes the image
       // round, and DiskCacheStrategy.ALL caches both the source data and the transformed result.
       Glide.with(contInst)
            .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
            .placeholder(R.drawable.ic_placholder)
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
            .into(holder.iv_img);
    }



    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachers, parent, false);

        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    /**
     * Reads the teacher at pos from the current list and passes its uuid to the detail screen
     * under the key m_uuid.
     */
    private void openTeacherDetail(int pos, View v) {
        Intent intent_teacher = new Intent(contInst, Act_Teachers_Single.class);
        intent_teacher.putExtra("m_uuid", listinfo.get(pos).getUuid());
        contInst.startActivity(intent_teacher);
    }

    /**
     * Keeps the caller's list reference, and nothing here notifies the RecyclerView, so the caller
     * must trigger a refresh after setting or changing the data.
     */
    public void setData(List<Obj_Teacher> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_course)
        public TextView tv_count_course;
        @BindView(R.id.tv_desc)
        public RichText tv_desc;
        @BindView(R.id.cl_root)
        public ConstraintLayout cl_root;

        public ItemViewHolder(View v) {
            super(v);

            // If binding throws, the error is printed and the holder's view fields stay null.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width and height are both set to a quarter of Global.getSizeScreen, so the photo is square.
     * With integer division, a value of 1080 or 1081 gives 270 by 270.
     */
    public void setsize(ItemViewHolder holder) {

        ViewGroup.LayoutParams params = holder.iv_img.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 4;
        params.height = Global.getSizeScreen(contInst) / 4;
        holder.iv_img.setLayoutParams(params);
    }

}

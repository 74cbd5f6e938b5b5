/*
 * Fills a RecyclerView with favorite course rows from an Obj_Data list supplied through setData.
 * Each bind sizes the image from the screen size, writes the title, child count and price labels,
 * loads the image through Glide and attaches a click handler. A click picks the next screen from
 * the item's next level and a percent flag in ClsSharedPreference, and passes the item's uuid as
 * product_uuid.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Course_Fav extends RecyclerView.Adapter<Adapter_Course_Fav.ViewHolder> {
    /**
     * Set only through setData. getItemCount reads its size, so setData must run before the
     * RecyclerView asks for a count, or a NullPointerException follows.
     */
    private List<Obj_Data> listinfo;
    private Context contInst;
    private Number_Formater_Aln number_formater_aln;
    public  ClsSharedPreference sharedPreference;
    private  String price ;
    public Adapter_Course_Fav(Context context) {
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
        number_formater_aln = new Number_Formater_Aln();
        ViewGroup.LayoutParams layoutParams = holder.iv_course.getLayoutParams();
        // Both sides derive from one Global.getSizeScreen value. If it returned 1080, the image
        // would be 360 wide and 270 high.
        layoutParams.height = (Global.getSizeScreen(contInst) / 4);
        layoutParams.width = (Global.getSizeScreen(contInst) / 3);
        holder.iv_course.setLayoutParams(layoutParams);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_file_count.setText(listinfo.get(position).getCount_children() + " فایل");
        // The count first gets the file suffix and is overwritten with the class suffix when next
        // level is 1, so only one label survives.
        if (listinfo.get(position).getNext_level() == 1) {
            holder.tv_file_count.setText(listinfo.get(position).getCount_children() + " کلاس");
        }
        price=listinfo.get(position).getPrice();
        // Visibility is reset to VISIBLE first because a recycled holder may still be hidden from
        // an earlier row with code -1, -3 or -5.
        holder.tv_price.setVisibility(View.VISIBLE);


        // Matching is on the exact string, so a null price throws here. Codes 0, -4 and -2 show
        // fixed labels, and -1, -3 and -5 hide the view. Any other value, such as 150000, is
        // money-formatted, passed through replaceEngToArb and given the currency suffix.
        switch (price) {
            case "0":
                holder.tv_price.setText("رایگان");
                break;

            case "-4":
                holder.tv_price.setText("اشتراکی");
                break;
                case "-2":
                holder.tv_price.setText("ثبت نام شده");
                break;

            case "-1":
                holder.tv_price.setVisibility(View.GONE);

                break;
                case "-3":
                holder.tv_price.setVisibility(View.GONE);
                break;
                case "-5":
                holder.tv_price.setVisibility(View.GONE);
                break;

            default:
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");

                break;
        }



     // The old price is shown struck through only when its text has at least two characters. A
     // value like 0 or an empty string hides it, while 250000 shows it.
     if (listinfo.get(position).getEx_price()!=null && listinfo.get(position).getEx_price().length()>1 ){
           holder.tv_display_price.setVisibility(View.VISIBLE);

           holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
           holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
       }
       else {
           holder.tv_display_price.setVisibility(View.GONE);
       }


        // The image URL is the file base URL from shared preferences followed by the item's image
        // path. The request goes through ViewHelpers.roundCorners with 30, caches all data on disk
        // and skips the fade-in animation.
        garvidor.companyapp.training.Component.ViewHelpers.roundCorners(30, Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_course);




        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Next level 1 opens one of two training screens, chosen by the percent flag. Any
                // other value opens the course screen.
                if (listinfo.get(position).getNext_level() == 1) {
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(contInst, Act_Training_Single_Percent.class);
                    } else {
                        intent = new Intent(contInst, Act_Training_Single.class);
                    }

                } else {
                    intent = new Intent(contInst, Act_Course_Single_New.class);
                }
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                contInst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_course_fav, parent, false);
        return new ViewHolder(v);
    }


    public void setData(List<Obj_Data> data) {
        listinfo = data;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course)
        public ImageView iv_course;
        @BindView(R.id.tv_file_count)
        public TextView tv_file_count;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

/*
 * Shows course or training items as cards with an image, a title, an item count, price labels and
 * a progress section, and opens a detail screen when a card is tapped. setData supplies the list
 * and the continuous flag, which decides whether connector views link neighbouring cards. The
 * source string given at construction picks among the detail screens and is passed on to them.
 * Each bind first resets the recycled holder's progress and price views, then applies the config
 * check, the price code, the former price, the count label, the connectors and finally the
 * percent, so later steps can hide what earlier ones showed.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ItemViewHolder> {

    private Context contInst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Non-zero means cards are drawn as a connected chain; zero, or a single item, hides all
     * connectors.
     */
    private int continuous;
    /**
     * Holds the price of the row being bound and is only meaningful during one onBindViewHolder
     * call.
     */
    private String price;
    private String source;
    /**
     * Reloaded from Splash.GetConfigs on every bind; the price switch reads it again for the "-2"
     * case.
     */
    private List<Obj_Configs> configs;


    public Adapter_Courses(Context contInst, String source) {
        this.contInst = contInst;
        this.source = source;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(contInst);
    }

    /**
     * Empties the list given to setData in place, so the caller's own list is emptied too.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Stores the list by reference without notifying the RecyclerView; getItemCount needs this to
     * have been called first.
     */
    public void setData(List<Obj_Data> listinfo, int continuous) {
        this.listinfo = listinfo;
        this.continuous = continuous;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // A next_level of 1 leads to a training screen chosen by the stored percent
                // setting. The percent screen gets only the uuid, while the other screen also gets
                // source.
                if (listinfo.get(position).getNext_level() == 1) {
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(contInst, Act_Training_Single_Percent.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    } else {
                        intent = new Intent(contInst, Act_Training_Single.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        intent.putExtra("source", source);
                    }
                } else {
                    // Other levels open Act_Course_Single when source is "my_training" and
                    // Act_Course_Single_New otherwise. A null source also takes the second path,
                    // because equals is called on the literal.
                    intent = new Intent(contInst, "my_training".equals(source) ? Act_Course_Single.class : Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    intent.putExtra("source", source);
                }
                contInst.startActivity(intent);
            }
        });

        setSize(holder);

        try {

            configs = Splash.GetConfigs(contInst);
            // The progress section and its divider are shown only when config entry 11 has type 12
            // and status 1. Any exception from the lookup is printed, and both views keep the
            // visibility the recycled holder had.
            if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                holder.ll_present.setVisibility(View.VISIBLE);
                holder.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holder.ll_present.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The URL is the stored base file URL plus the item's image path, drawn with rounded
        // corners of radius 20.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .dontAnimate()
                .into(holder.iv_image);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        price = listinfo.get(position).getPrice();

        // These defaults reset a recycled holder to a zero percent, an empty bar and a visible
        // price; the price cases below overwrite them as needed.
        holder.tv_present.setText("0%");
        holder.progressbar.setProgress(0);
        holder.tv_price.setVisibility(View.VISIBLE);
        // The price string selects the layout. "0" and "-1" fill in the percent, with "0" putting
        // the sign before the number. "-2" shows a fixed label and fills in the percent only under
        // the same config check. "-3" hides the price and the progress section. "-4" and "-5" hide
        // only the price, and any other value is shown as a formatted amount.
        switch (price) {
            case "0":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("رایگان");
                holder.tv_present.setText("%" + listinfo.get(position).getPercent());
                holder.progressbar.setProgress(listinfo.get(position).getPercent());
                break;
            case "-1":
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
                holder.progressbar.setProgress(listinfo.get(position).getPercent());
                break;
            case "-2":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("ثبت نام شده");
                if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                    holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
                    holder.progressbar.setProgress(listinfo.get(position).getPercent());
                }
                break;
            case "-3":
                holder.tv_price.setVisibility(View.GONE);
                holder.ll_present.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);
                break;
            case "-4":
            case "-5":
                holder.tv_price.setVisibility(View.GONE);
                break;
            default:
                // The amount is formatted with GetMoneyFormat, passed through replaceEngToArb, and
                // given a currency word. Rows with a price hide the progress section.
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.ll_present.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);
                break;
        }

        // The former price is shown struck through only when it has more than one character, so a
        // null, empty or one-character value hides it.
        if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
            holder.tv_display_price.setVisibility(View.VISIBLE);

            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
        } else {
            holder.tv_display_price.setVisibility(View.GONE);
        }

        // The count label gets one suffix by default, and items with a next_level of 1 get a
        // different suffix.
        holder.tv_count_file.setText(listinfo.get(position).getCount_children() + " فایل");
        if (listinfo.get(position).getNext_level() == 1){
            holder.tv_count_file.setText(listinfo.get(position).getCount_children() + " کلاس");
        }

        // Example with three items and continuous non-zero: position 0 shows only the lower
        // connector, position 1 shows both, and position 2 shows only the upper one. At position 2
        // the lower connector is INVISIBLE, so it still takes up space.
        if (continuous == 0 || listinfo.size() == 1) {
            holder.ll_attach_down.setVisibility(View.GONE);
            holder.ll_attach_up.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.ll_attach_up.setVisibility(View.GONE);
                holder.ll_attach_down.setVisibility(View.VISIBLE);
            } else if (position == (listinfo.size() - 1)) {
                holder.ll_attach_down.setVisibility(View.INVISIBLE);
                holder.ll_attach_up.setVisibility(View.VISIBLE);
            } else {
                holder.ll_attach_down.setVisibility(View.VISIBLE);
                holder.ll_attach_up.setVisibility(View.VISIBLE);
            }
        }

        // A percent of -1 always hides the progress section. Otherwise the section is re-shown
        // only when nothing above set it to GONE, so this step never reveals a section that was
        // hidden.
        if (listinfo.get(position).getPercent() == -1) {
            holder.ll_present.setVisibility(View.GONE);
            holder.viewMiddle.setVisibility(View.GONE);
        } else if (holder.ll_present.getVisibility() != View.GONE) {
            holder.ll_present.setVisibility(View.VISIBLE);
            holder.viewMiddle.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_course, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Sets the image to a third of the screen size wide and a quarter of it high, for example 360
     * by 270 for a size of 1080; it runs on every bind.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 3;
        holder.iv_image.setLayoutParams(params);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count_file)
        public TextView tv_count_file;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.ll_click)
        public LinearLayout ll_click;
        @BindView(R.id.ll_attach_down)
        public LinearLayout ll_attach_down;
        @BindView(R.id.ll_attach_up)
        public LinearLayout ll_attach_up;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public TextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.viewMiddle)
        public View viewMiddle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
